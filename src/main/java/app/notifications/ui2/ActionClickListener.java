/*
 * Handles a click on one of the notification options dialog's actions. Action 0 opens the app that
 * posted the notification group, and any other value fires the group's stored content intent. Both
 * paths read the group from the owning dialog's notification field. Any throwable, checked or not,
 * reaches the caller of onClick unchanged.
 */
package app.notifications.ui2;


import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.lanvavel.gecmisi.detectivestudio.services.NotificationService;

import app.notifications.model.NotificationGroup;

public final class ActionClickListener implements View.OnClickListener {
	public final int action;
	public final NotificationOptionsDialog owner;
	
	public ActionClickListener(NotificationOptionsDialog owner, int action) {
		this.action = action;
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View view) {
		try {
			switch (action) {
				case 0: {
					NotificationOptionsDialog dialog = owner;
					dialog.dismiss();
					NotificationGroup group = dialog.notification;
					Intent intent = null;
					if (group != null) {
						String packageName = group.packageName;
						if (packageName != null) {
							Object host = dialog.getHost();
							// A detached fragment has no host, so context stays null and the
							// intent does too, which leads to the Toast branch instead of a
							// launch.
							Context context = host == null ? null : (FragmentActivity) dialog.getActivity();
							if (context != null) {
								PackageManager pkg = context.getPackageManager();
								if (pkg != null) {
									// Returns null when the package has no launcher activity,
									// which also ends in the Toast.
									intent = pkg.getLaunchIntentForPackage(packageName);
								}
							}
						}
					}
					if (intent != null) {
						Object host = dialog.getHost();
						if (host == null) {
							throw new IllegalStateException("Fragment " + dialog + " not attached to Activity");
						}
						Context ctx = dialog.getContext();
						ContextCompat.startActivity(ctx, intent, null);
					} else {
						Toast.makeText(dialog.requireContext(), "There is no package available in android", Toast.LENGTH_LONG).show();
					}
					return;
				}
				default: {
					NotificationOptionsDialog dialog = owner;
					NotificationGroup group = dialog.notification;
					if (group != null) {
						// This path leaves the dialog open, and a null group or null PendingIntent
						// makes the click do nothing.
						PendingIntent pendingIntent = NotificationService.Companion.getContentIntent(group);
						if (pendingIntent != null) {
							pendingIntent.send();
						}
					}
					return;
				}
			}
		} catch (Throwable thrown) {
			// PendingIntent.send can throw the checked CanceledException, which onClick cannot
			// declare, so sneakyThrow rethrows it as is without wrapping.
			throw sneakyThrow(thrown);
		}
	}

	/** Rethrows the given throwable without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
