// Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime; no registry serves it).
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    private final View mRoot;

    // The app's bindings call it in this order (count, root, component).
    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        // The field count and component are dropped, so no observable fields are tracked. The
        // library sets up a listener per local field and keeps the component.
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /** Root in slot 0, views tagged "binding_N" in slot N, views with ids in their viewsWithIds slot. */
    protected static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring(8));
        } else if (view.getId() > 0 && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    // Public here (protected in the library) because dialogs call it directly.
    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    // Runs the pending bindings at once; the library posts them to the next frame.
    protected void requestRebind() {
        executePendingBindings();
    }

    public void executePendingBindings() {
        // There is no re-entry guard. The library, if asked during a run, schedules another rebind
        // rather than nesting executeBindings.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();
}
