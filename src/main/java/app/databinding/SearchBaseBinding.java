/*
 * Holds typed references to a search field, back and close icons and a result list. The
 * constructor only stores the views a subclass passes, and no inflate helper exists here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RecyclerView rvNotifications;

  /**
   * imgBack and imgClose share a type, so swapping them compiles but swaps the references.
   */
  public SearchBaseBinding(Object _bindingComponent, View _root, AppCompatEditText etSearch,
      AppCompatImageView imgBack, AppCompatImageView imgClose, RecyclerView rvNotifications) {
    super(0, _root, _bindingComponent);
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.rvNotifications = rvNotifications;
  }

}
