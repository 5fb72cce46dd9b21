/*
 * Shows one page of stored notifications by hosting a NotificationAdapter in a RecyclerView. The
 * adapter is created with the fragment and outlives its view. swapCursor hands it new data at any
 * time, and a new view picks it up in onCreateView.
 */
package app.notifications.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.databinding.FragmentNotificationsBinding;
import app.listeners.GroupClickTask;

/**
 * One page of stored notifications (today or all) on the main screen.
 */
public final class NotificationsFragment extends Fragment {
    /**
     * Created once per fragment, so swapCursor works even before onCreateView or after
     * onDestroyView, and the data survives the view being rebuilt.
     */
    public final NotificationAdapter adapter = new NotificationAdapter();
    public FragmentNotificationsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNotificationsBinding.inflate(inflater, container, false);
        binding.notificationsList.setAdapter(adapter);
        // requireActivity() is safe here because onCreateView only runs while the fragment is
        // attached.
        adapter.itemClickListener = new GroupClickTask(requireActivity());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view hierarchy; binding is null from here until the
        // next onCreateView.
        binding = null;
    }

    /**
     * Goes straight to the adapter and never touches binding, so it is valid while the view is
     * gone.
     */
    public final void swapCursor(Cursor cursor) {
        adapter.swapCursor(cursor);
    }
}
