/*
 * Clicks for several screens and dialogs are handled by action value. The behaviours are: back
 * handling on the block screen, the intro's next or finish button, opening the help link, going
 * back from search, cancelling an input dialog, asking before deleting a notification, closing the
 * app selection dialog, and applying a theme choice. Each branch works only on the object it casts
 * target to, so the caller must pair each action with the matching target. The dialog branches
 * dismiss their dialog, and most of them also notify a listener. Only the intro branch writes a
 * preference and leaves its screen.
 */
package app.listeners;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import app.databinding.BlockNotificationBinding;
import app.notifications.PreferenceStore;
import app.notifications.ui2.ConfirmationDialog;
import app.notifications.ui2.DeleteConfirmListener;
import app.notifications.ui2.InputDialog;
import app.notifications.ui2.NotificationOptionsDialog;
import app.notifications.ui2.SelectAppsDialog;
import com.lanvavel.gecmisi.detectivestudio.R;
import com.lanvavel.gecmisi.detectivestudio.activities.BlockNotificationActivity;
import com.lanvavel.gecmisi.detectivestudio.activities.IntroductionActivity;
import com.lanvavel.gecmisi.detectivestudio.activities.MainActivity;
import com.lanvavel.gecmisi.detectivestudio.activities.SearchActivity;
import dialogs.ThemeDialogFragment;

import java.util.List;

/**
 * One click handler shared by many views. action picks the branch, and target must be of the type
 * that branch casts it to, or onClick throws ClassCastException. Any action above 7 does nothing.
 */
public final class MultiActionClickListener implements View.OnClickListener {

    public final int action;
    /**
     * This is held as Object because its type depends on action, and each branch casts it.
     */
    public final Object target;

    public MultiActionClickListener(final int action, final Object target) {
        this.action = action;
        this.target = target;
    }


    @Override
    public void onClick(final View view) {

        switch (action) {
            case 0: {
                final BlockNotificationActivity activity = (BlockNotificationActivity) target;
                final int DEFAULT_FLAG = BlockNotificationActivity.DEFAULT_FLAG;

                // Memoize dereferenced field accesses
                final BlockNotificationBinding binding = activity.binding;

                // While search is open, the first back press only closes it. The activity's own
                // back handling runs only when search is already hidden.
                if (binding.searchContainer.getVisibility() == View.VISIBLE) {
                    // Hide the search container and show the search bar again
                    binding.searchContainer.setVisibility(View.INVISIBLE);
                    // Clickable and focusable are cleared together with hiding the container.
                    // SecondaryActionClickListener action 0 opens search again and sets them back
                    // to true.
                    binding.searchContainer.setClickable(false);
                    binding.searchContainer.setFocusable(false);
                    binding.searchBar.setVisibility(View.VISIBLE);

                } else {
                    // Call the default back press behavior
                    activity.onBackPressed();
                }

            } break;
            case 1: {
                final IntroductionActivity activity = (IntroductionActivity) target;
                final int DEFAULT_FLAG = IntroductionActivity.DEFAULT_FLAG;

                // On the last intro page (index size - 1) the button finishes the intro; on any
                // earlier page it advances one page. With 4 images, pages 0 to 2 advance and page
                // 3 finishes.
                if (activity.getBinding().pager.getCurrentItem()
                        == activity.pageImages.size() - 1) {

                    // The first-run flag is written as false before leaving the intro, and only on
                    // the last page.
                    new PreferenceStore(activity)
                            .putBoolean2(
                                    "PREF_IS_FIRST_TIME",
                                    false
                            );

                    final Intent intent =
                            new Intent(
                                    activity,
                                    MainActivity.class
                            );

                    // CLEAR_TASK together with NEW_TASK starts the main screen as the root of a
                    // fresh task and clears the intro from it, so back does not return to the
                    // intro.
                    intent.setFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                    );

                    activity.startActivity(intent);

                    // The toast and the autostart attempt below come after the main screen has
                    // been started, so a failure below does not stop that move.
                    Toast.makeText(
                            activity,
                            "Let the app Auto Start.",
                            Toast.LENGTH_SHORT
                    ).show();

                    try {

                        // The intent starts with no component. If the manufacturer matches none of
                        // the branches below, it stays without one.
                        final Intent autoStartIntent = new Intent();

                        // Pick the autostart settings page based on manufacturer
                        String manufacturer = Build.MANUFACTURER;

                        if ("xiaomi".equalsIgnoreCase(manufacturer)) {
                            autoStartIntent.setComponent(
                                    new ComponentName(
                                            "com.miui.securitycenter",
                                            "com.miui.permcenter.autostart.AutoStartManagementActivity"
                                    )
                            );
                        } else if ("oppo".equalsIgnoreCase(manufacturer)) {
                            autoStartIntent.setComponent(
                                    new ComponentName(
                                            "com.coloros.safecenter",
                                            "com.coloros.safecenter.permission.startup.StartupAppListActivity"
                                    )
                            );
                        } else if ("vivo".equalsIgnoreCase(manufacturer)) {
                            autoStartIntent.setComponent(
                                    new ComponentName(
                                            "com.vivo.permissionmanager",
                                            "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"
                                    )
                            );
                        } else if ("Letv".equalsIgnoreCase(manufacturer)) {
                            autoStartIntent.setComponent(
                                    new ComponentName(
                                            "com.letv.android.letvsafe",
                                            "com.letv.android.letvsafe.AutobootManageActivity"
                                    )
                            );
                        } else if ("Honor".equalsIgnoreCase(manufacturer)) {
                            autoStartIntent.setComponent(
                                    new ComponentName(
                                            "com.huawei.systemmanager",
                                            "com.huawei.systemmanager.optimize.process.ProtectActivity"
                                    )
                            );
                        }

                        // Only start the Intent when it can actually be handled
                        List<ResolveInfo> list =
                                activity.getPackageManager().queryIntentActivities(
                                        autoStartIntent, PackageManager.MATCH_DEFAULT_ONLY
                                );

                        if (list.size() > 0) {
                            activity.startActivity(autoStartIntent);
                        }

                    } catch (Exception e) {
                        // Any exception thrown while resolving or starting the autostart screen is
                        // only logged under the tag "exc", and the click is otherwise finished.
                        Log.e("exc", e.toString());
                    }

                } else {
                    // This moves forward by exactly one page. For example, with 4 pages a click on
                    // page 1 shows page 2.
                    activity.getBinding().pager.setCurrentItem(activity.getBinding().pager.getCurrentItem() + 1);
                }

            } break;
            case 2: {
                final MainActivity activity = (MainActivity) target;
                final int ZERO_VALUE = MainActivity.ZERO_VALUE;

                // The url_help string resource is parsed as a Uri and opened with ACTION_VIEW, so
                // the system picks the app that shows it.
                activity.startActivity(
                        new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(
                                        activity.getString(R.string.url_help)
                                )
                        )
                );

            } break;
            case 3: {
                // The cast is to SearchActivity, but only ComponentActivity's onBackPressed is
                // used.
                final ComponentActivity activity = (SearchActivity) target;

                final int ZERO_VALUE = SearchActivity.ZERO_VALUE;

                activity.onBackPressed();
            } break;
            case 4: {
                final InputDialog inputDialog = (InputDialog) target;

                // Close the dialog
                inputDialog.dismiss();

                // The dialog is dismissed before onCancel runs. With no listener set, the click
                // only closes the dialog.
                if (inputDialog.listener != null) {
                    inputDialog.listener.onCancel();
                }
            } break;
            case 5: {
                final NotificationOptionsDialog notificationOptionDialog = (NotificationOptionsDialog) target;

                // Dismiss the current dialog window
                notificationOptionDialog.dismiss();
                        
                // The options dialog is dismissed first, and then a separate confirmation dialog
                // asks before deleting.
                final ConfirmationDialog confirmationDialog =
                        new ConfirmationDialog(
                                "Are you sure?",
                                "Delete notification?"
                        );

                // DeleteConfirmListener receives the options dialog itself, not the notification.
                confirmationDialog.listener = new DeleteConfirmListener(notificationOptionDialog);

                // The dialog is shown through the options dialog's parent fragment manager,
                // because the options dialog has just been dismissed. The tag is empty.
                confirmationDialog.show(notificationOptionDialog.getParentFragmentManager(), "");
            } break;
            case 6: {
                // This closes the dialog without reporting any selection.
                // SecondaryActionClickListener's default branch is the one that passes
                // selectedPackages to the dialog's listener.
                final SelectAppsDialog appSelectionDialog = (SelectAppsDialog) target;
                
                
                // Dismiss the current dialog window
                appSelectionDialog.dismiss();
                
            } break;
            case 7: {
                final ThemeDialogFragment themeDialog = (ThemeDialogFragment) target;


                // Index of the checked theme option
                int currentTheme;

                // The radio buttons map to theme indexes: system is 0, light is 1, and any other
                // state gives 2. The listener is called without a null check, so it must be set
                // before the dialog is shown, as SettingsToggleClickListener action 0 does.
                if (themeDialog.binding.systemRadio.isChecked()) {

                    currentTheme =
                    0;

                    themeDialog.listener.invoke(
                            currentTheme
                    );

                } else if (themeDialog.binding.lightRadio.isChecked()) {

                    currentTheme =
                    1;

                    themeDialog.listener.invoke(
                            currentTheme
                    );

                } else {

                    currentTheme =
                    2;

                    themeDialog.listener.invoke(
                            currentTheme
                    );
                }

                // Dismiss the current dialog window
                themeDialog.dismiss();
                    
            } break;
            default:
                // No view of this app uses another mode.
                break;
        }
    }
}
