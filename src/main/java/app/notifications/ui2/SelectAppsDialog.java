/*
 * Shows a dialog for choosing apps: a RecyclerView backed by AppListAdapter, a search field and
 * cancel and confirm buttons. The adapter is created with the fragment and shared through the
 * public adapter field. SearchTextWatcher filters it as the user types, and ClearSearchListener
 * runs an empty filter when AppInfoRegistry finishes loading. onCreateView must set binding before
 * onViewCreated or onStart use getBinding. AppsListener is the callback type for handing back a
 * list of strings.
 */
package app.notifications.ui2;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.lanvavel.gecmisi.detectivestudio.R;

import java.util.ArrayList;

import app.databinding.SelectAppsBinding;
import app.listeners.MultiActionClickListener;
import app.listeners.SecondaryActionClickListener;
import app.notifications.AppInfoRegistry;
import app.notifications.ui.AppListAdapter;

public final class SelectAppsDialog extends DialogFragment {
    public SelectAppsBinding binding;
    public AppsListener listener;

    /**
     * The adapter is final and belongs to the fragment rather than to the view, so filters from
     * both listeners always reach the same instance.
     */
    public final AppListAdapter adapter = new AppListAdapter();

    @Override
    public void onStart() {
        super.onStart();
        // Unlike the other dialogs the height is fixed. A 1080×2400 screen gives 918×2112, which
        // leaves the list room to scroll.
        int displayWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.85);
        int displayHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.88);
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(displayWidth, displayHeight);
        }
    }

    /**
     * Valid only once onCreateView has run; before that it throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    public final SelectAppsBinding getBinding() {
        SelectAppsBinding selectAppsBinding = this.binding;
        if (selectAppsBinding != null) {
            return selectAppsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // This line is never reached, because the call above always throws.
        throw null;
    }

    public interface AppsListener {
        void onAppsChanged(ArrayList<String> apps);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        getBinding().rvApps.setAdapter(this.adapter);
        // A new load listener is registered each time the view is created, and its callback clears
        // the search filter.
        AppInfoRegistry.addLoadListener(new ClearSearchListener(this));
        TextView etSearchApps = getBinding().etSearchApps;
        Intrinsics.checkNotNullExpressionValue(etSearchApps, "binding.etSearchApps");
        etSearchApps.addTextChangedListener(new SearchTextWatcher(this));
        // Cancel and confirm use the shared listener classes with the code 6 and this dialog.
        getBinding().cancelButton.setOnClickListener(new MultiActionClickListener(6, this));
        getBinding().confirmButton.setOnClickListener(new SecondaryActionClickListener(6, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        SelectAppsBinding inflate = ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_select_apps, container, false, null);
        // The inflated binding must be non-null, because getBinding treats null as uninitialized.
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        this.binding = inflate;
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
