/*
 * When a group is tapped in the favourites list, opens the notifications screen for that group,
 * passing its name as the "groupName" extra.
 */
package app.listeners;

import android.content.Intent;

import com.lanvavel.gecmisi.detectivestudio.activities.FavouritesActivity;
import com.lanvavel.gecmisi.detectivestudio.activities.GroupNotificationsActivity;

import app.notifications.ui.GroupAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class GroupSelectListener implements GroupAdapter.OnGroupClickListener {
    public final FavouritesActivity activity;

    public GroupSelectListener(FavouritesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGroupClick(String groupName) {
        // A null name throws here, before any intent is built.
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intent intent = new Intent(this.activity, GroupNotificationsActivity.class);
        intent.putExtra("groupName", groupName);
        this.activity.startActivity(intent);
    }
}
