/*
 * A click is routed to one of six behaviours chosen by action, and target is cast to the type that
 * branch needs. The behaviours are: clearing the block screen's search, going back from
 * favourites, opening a rename dialog for a group, sharing the app from the main screen's side
 * menu, and confirming a confirmation dialog. Any action other than 0 to 4 dismisses a theme
 * dialog. A target of the wrong type for its action makes onClick throw ClassCastException. Each
 * listener keeps its action and target for its whole life.
 */
package app.listeners;

import kotlin.text.StringsKt;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import app.databinding.BlockNotificationBinding;
import app.notifications.ui2.ConfirmationDialog;
import app.notifications.ui2.InputDialog;
import com.lanvavel.gecmisi.detectivestudio.R;
import com.lanvavel.gecmisi.detectivestudio.activities.BlockNotificationActivity;
import com.lanvavel.gecmisi.detectivestudio.activities.FavouritesActivity;
import com.lanvavel.gecmisi.detectivestudio.activities.GroupNotificationsActivity;
import com.lanvavel.gecmisi.detectivestudio.activities.MainActivity;
import dialogs.ThemeDialogFragment;

public final class MiscActionClickListener implements View.OnClickListener {

    /**
     * Values 0 to 4 pick a named case, and every other value falls to the theme dialog branch, so
     * no value does nothing.
     */
    public final int action;
    /**
     * This is held as Object because its type depends on action, and each branch casts it.
     */
    public final Object target;

    public MiscActionClickListener(final int action, final Object target) {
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

                final TextView searchInput = binding.searchInput;

                // Clear the text in the searchInput TextView
                searchInput.setText(
                        Editable.Factory.getInstance().newEditable("")

                );

                // Once the query is empty the close button has nothing left to clear, so it is
                // hidden.
                binding.closeButton.setVisibility(View.GONE);

            } break;
            case 1: {
                final FavouritesActivity activity = (FavouritesActivity) target;
                final int DEFAULT_FLAG = FavouritesActivity.DEFAULT_FLAG;

                activity.onBackPressed();

            } break;
            case 2: {
                final GroupNotificationsActivity activity = (GroupNotificationsActivity) target;
                final int DEFAULT_FLAG = GroupNotificationsActivity.DEFAULT_FLAG;

                // The dialog is prefilled with the current group name. GroupRenameListener receives
                // both the activity and the dialog.
                final InputDialog dialog =
                        new InputDialog(
                                "Edit Group Name",
                                "Enter new group name below",
                                activity.getGroupName()
                        );

                // The listener is set before show, so it is in place by the time the dialog can
                // first submit.
                dialog.listener = new GroupRenameListener(activity, dialog);
                dialog.show(activity.getSupportFragmentManager(), "input_dialog");
            } break;
            case 3: {
                final MainActivity activity = (MainActivity) target;
                final int ZERO_VALUE = MainActivity.ZERO_VALUE;

                // The side drawer is closed first, so it is not left open when the user comes back
                // from the chooser.
                activity.getBinding().drawerLayout.closeDrawer(activity.getBinding().sideMenuLayout);

                final Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // trimIndent drops the blank first and last lines and removes the common
                // five-space indent, so two unindented lines are sent: the message, then the store
                // link built from this app's package name.
                shareIntent.putExtra(Intent.EXTRA_TEXT, StringsKt.trimIndent(("\n" +
                        "     Hey, try this amazing app:\n" +
                        "     https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n" +
                        "     ")));
                // The subject is "Share " followed by the app_name string resource.
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share " + activity.getString(R.string.app_name));

                // The share intent is wrapped in a chooser so the user picks which app receives
                // the text.
                activity.startActivity(
                        Intent.createChooser(shareIntent, "Share via")
                );
            } break;
            case 4: {
                final ConfirmationDialog confirmationDialog = (ConfirmationDialog) target;


                // Close the dialog
                confirmationDialog.dismiss();

                // The dialog is dismissed before onConfirm runs. With no listener set, the click
                // only closes the dialog.
                if (confirmationDialog.listener != null) {
                    confirmationDialog.listener.onConfirm();
                }
            } break;
            // Any action other than 0 to 4 lands here, so target must be a ThemeDialogFragment.
            default: {
                final ThemeDialogFragment themeDialog = (ThemeDialogFragment) target;


                // Dismiss the current dialog window
                themeDialog.dismiss();

            } break;
        }
    }
}
