/*
 * Holds typed references to the main screen's drawer, toolbar and five RelativeLayouts. The
 * constructor only stores what a subclass passes, and there is no inflate helper, so instances
 * come from a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class MainDrawerBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout helpLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout settingsLayout;

  @NonNull
  public final RelativeLayout shareLayout;

  @NonNull
  public final RelativeLayout sideMenuLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Five arguments are RelativeLayout, so a positional swap among them compiles but stores the
   * wrong view; rootLayout is the second argument though its field is declared third.
   */
  public MainDrawerBaseBinding(Object _bindingComponent, View _root, DrawerLayout drawerLayout,
      RelativeLayout rootLayout, RelativeLayout helpLayout, RelativeLayout settingsLayout,
      RelativeLayout shareLayout, RelativeLayout sideMenuLayout, MaterialToolbar toolbar) {
    super(0, _root, _bindingComponent);
    this.drawerLayout = drawerLayout;
    this.helpLayout = helpLayout;
    this.rootLayout = rootLayout;
    this.settingsLayout = settingsLayout;
    this.shareLayout = shareLayout;
    this.sideMenuLayout = sideMenuLayout;
    this.toolbar = toolbar;
  }

}
