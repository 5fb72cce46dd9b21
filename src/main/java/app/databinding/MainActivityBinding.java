/*
 * Maps the main screen layout, a RelativeLayout root with fifteen id'd views, into sixteen slots
 * and passes seven of them to MainDrawerBaseBinding. Construction clears the root's plain tag,
 * stores the binding under R.id.dataBinding, sets mDirtyFlags to 1 and requests a rebind.
 * executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.lanvavel.gecmisi.detectivestudio.R;

public final class MainActivityBinding extends MainDrawerBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.drawerLayout, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.appBarLayout, 3);
    sViewsWithIds.put(R.id.topAppBar, 4);
    sViewsWithIds.put(R.id.tbl_pages, 5);
    sViewsWithIds.put(R.id.vp_pages, 6);
    sViewsWithIds.put(R.id.ad_view_container, 7);
    sViewsWithIds.put(R.id.sideMenu, 8);
    sViewsWithIds.put(R.id.rl_quick_links, 9);
    sViewsWithIds.put(R.id.tv_quick_links, 10);
    sViewsWithIds.put(R.id.rlSetting, 11);
    sViewsWithIds.put(R.id.rl_reach_us, 12);
    sViewsWithIds.put(R.id.tv_reach_us, 13);
    sViewsWithIds.put(R.id.rl_share_withus, 14);
    sViewsWithIds.put(R.id.rl_help, 15);
  }

  public MainActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // index 0 is the root view, the others follow sViewsWithIds
    this(bindingComponent, root, mapBindings(root, 16, sViewsWithIds));
  }

  /**
   * Slot to argument: 1 drawerLayout, 0 rootLayout, 15 helpLayout (rl_help), 11 settingsLayout
   * (rlSetting), 14 shareLayout (rl_share_withus), 8 sideMenuLayout (sideMenu) and 4 toolbar
   * (topAppBar). Slots 2, 3, 5 to 7, 9, 10, 12 and 13 are mapped but stored in no field.
   */
  private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[8]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
        );
    // rootLayout is slot 0, the root itself, so this clears the root's plain tag before the keyed
    // tag is set.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
