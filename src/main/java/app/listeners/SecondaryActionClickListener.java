/*
 * A second set of click actions is chosen by action, each casting target to its own type. The
 * behaviours are: opening search on the block screen, going back from group notifications,
 * clearing the search screen's query, cancelling a confirmation dialog, submitting an input
 * dialog's text, and running an options dialog's callback. Any action other than 0 to 5 closes the
 * app selection dialog and reports its selection. Several of these are the other half of a
 * MultiActionClickListener action, such as opening search here and closing it there.
 */
package app.listeners;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import app.databinding.BlockNotificationBinding;
import app.notifications.ui2.ConfirmationDialog;
import app.notifications.ui2.InputDialog;
import app.notifications.ui2.NotificationOptionsDialog;
import app.notifications.ui2.SelectAppsDialog;
import com.lanvavel.gecmisi.detectivestudio.activities.BlockNotificationActivity;
import com.lanvavel.gecmisi.detectivestudio.activities.GroupNotificationsActivity;
import com.lanvavel.gecmisi.detectivestudio.activities.SearchActivity;

public final class SecondaryActionClickListener implements View.OnClickListener {

    public final int action;
    /**
     * This is held as Object because its type depends on action, and each branch casts it.
     */
    public final Object target;

    public SecondaryActionClickListener(final int action, final Object target) {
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

                // This undoes MultiActionClickListener action 0's hide step. The container becomes
                // visible, clickable and focusable, and the search bar is hidden.
                binding.searchContainer.setVisibility(View.VISIBLE);
                binding.searchContainer.setClickable(true);
                binding.searchContainer.setFocusable(true);
                binding.searchBar.setVisibility(View.GONE);

            } break;
            case 1: {
                final GroupNotificationsActivity activity = (GroupNotificationsActivity) target;
                final int DEFAULT_FLAG = GroupNotificationsActivity.DEFAULT_FLAG;

                activity.onBackPressed();

            } break;
            case 2: {
                final SearchActivity activity = (SearchActivity) target;

                final int ZERO_VALUE = SearchActivity.ZERO_VALUE;

                // Emptying etSearch is all this branch does. Anything that reacts to the empty
                // query comes from listeners already attached to that field.
                final TextView searchInput = activity.binding.etSearch;

                // Clear the text in the searchInput TextView
                searchInput.setText(
                        Editable.Factory.getInstance().newEditable("")

                );

            } break;
            case 3: {
                final ConfirmationDialog confirmationDialog = (ConfirmationDialog) target;


                // Close the dialog
                confirmationDialog.dismiss();

                // The dialog is dismissed before onCancel runs. With no listener set, the click
                // only closes the dialog.
                if (confirmationDialog.listener != null) {
                    confirmationDialog.listener.onCancel();
                }
            } break;
            case 4: {
                final InputDialog inputDialog = (InputDialog) target;

                if (inputDialog.listener != null) {
                    // The text is read at the moment of the click. This branch does not dismiss
                    // the dialog, unlike the cancel branch in MultiActionClickListener action 4.
                    inputDialog.listener.onSubmit(inputDialog.binding.inputField.getText().toString());
                }
            } break;
            case 5: {
                final NotificationOptionsDialog notificationOptionDialog = (NotificationOptionsDialog) target;

                // Dismiss the current dialog window
                notificationOptionDialog.dismiss();
                        
                // The callback is run only after the dismiss, and only when it is set.
                if (notificationOptionDialog.callback != null) {
                    notificationOptionDialog.callback.invoke();
                }
            } break;
            // Any action other than 0 to 5 lands here, so target must be a SelectAppsDialog.
            default: {
                final SelectAppsDialog appSelectionDialog = (SelectAppsDialog) target;
                
                
                // Dismiss the current dialog window
                appSelectionDialog.dismiss();
                        
                // The adapter's own selectedPackages list is passed, after the dialog has been
                // dismissed.
                if (appSelectionDialog.listener != null) {
                    appSelectionDialog.listener.onAppsChanged(
                            appSelectionDialog.adapter.selectedPackages
                    );
                }
                
            } break;
        }
    }
}
