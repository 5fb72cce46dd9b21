/*
 * Shows a dialog with a list of launcher icons and names, and reports which position the user
 * picks. onCreateView inflates the layout and clears the window background. onViewCreated then
 * attaches the adapter and stores an IconSelectCallback as the adapter's onIconClick. onStart
 * sizes the window to 85% of the screen width. Each row gets a click listener built from the
 * adapter and the row position. IconSelectCallback dismisses the dialog and hands the position to
 * onIconSelected when it is set.
 */
package app.notifications.ui2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.databinding.AbstractAppIconListBinding;
import app.databinding.AppItemBaseBinding;
import app.notifications.LauncherIconHelper;

import com.lanvavel.gecmisi.detectivestudio.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppIconDialog extends DialogFragment {
	
	public final IconAdapter adapter = new IconAdapter();
	/**
	 * Receives the chosen list position; if it stays null, a selection only closes the dialog.
	 */
	public Function1<? super Integer, Unit> onIconSelected;
	/**
	 * Set in onCreateView and read in onViewCreated, so it is only usable after inflation.
	 */
	public AbstractAppIconListBinding binding;

	  @Override
	  public final void onStart() {
	    super.onStart();
	    int screenWidth = getResources().getDisplayMetrics().widthPixels;
	    // For example, a 1080-pixel-wide screen gives (int)(1080 * 0.85) = 918 pixels.
	    int width = (int)(screenWidth * 0.85);
	    Dialog dialog = getDialog();
	    // Throws if the dialog is null at this point.
	    Objects.requireNonNull(dialog);
	    Window window = dialog.getWindow();
	    if (window != null) {
	      // -2 is WRAP_CONTENT, so the height follows the content while the width is fixed.
	      window.setLayout(width, -2);
	    }

	  }


	  @Override
	  public final void onViewCreated(View view, Bundle savedInstanceState) {
	    binding.appIconList.setAdapter(adapter);
	    IconAdapter iconAdapter = adapter;
	    IconSelectCallback callback = new IconSelectCallback(this);
	    iconAdapter.onIconClick = callback;
	  }

	  @Override
	  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    Dialog dialog = getDialog();
	    if (dialog != null) {
	      Window window = dialog.getWindow();
	      
	      if (window != null) {
	        // Color 0 is fully transparent, so the default window background is dropped and only
	        // the inflated layout is drawn.
	        window.setBackgroundDrawable(new ColorDrawable(0));
	      }
	    }

	    binding = ViewDataBinding.inflateInternal(inflater, R.layout.dialog_app_icon, container, false, null);
	    AbstractAppIconListBinding listBinding = binding;

	    View root = listBinding.getRoot();
	    return root;
	  }

	  public static final class IconAdapter extends RecyclerView.Adapter {

	      /**
	       * Holds only the binding of the most recently created row; each row keeps its own
	       * binding in its IconViewHolder, and that is the one onBindViewHolder uses.
	       */
	      public AppItemBaseBinding binding;
	      public Function1<? super Integer, Unit> onIconClick;

	      @Override
	     public final int getItemCount() {
	         // The count comes from appNames, but binding also reads iconResIds at the same
	         // position. iconResIds must be at least as long and in the same order.
	         return LauncherIconHelper.appNames.size();
	      }

	      @Override
	      public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
	    	 IconViewHolder viewHolder = (IconViewHolder) holder;
	         Object id = LauncherIconHelper.iconResIds.get(position);
	         int iconRes = ((Number) id).intValue();
	         Object name = LauncherIconHelper.appNames.get(position);
	         String nameStr = (String)name;
	         viewHolder.binding.iconImage.setImageResource(iconRes);
	         viewHolder.binding.nameText.setText(nameStr);
	         // A fresh listener is made on every bind, so a recycled row carries its current
	         // position rather than the one it had before.
	         viewHolder.binding.itemLayout.setOnClickListener(new app.notifications.ui.ActionClickListener(this, position, 1));
	      }

	      @Override
	     public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
	         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
	         binding = ViewDataBinding.inflateInternal(inflater, R.layout.rv_item_app_icon, parent, false, null);
	         AppItemBaseBinding itemBinding = binding;

	         return new IconViewHolder(itemBinding);
	      }

	      public static final class IconViewHolder extends RecyclerView.ViewHolder {
	      public final AppItemBaseBinding binding;

	         public IconViewHolder( AppItemBaseBinding binding) {
	            super(binding.getRoot());
	            this.binding = binding;
	         }
	      }
	   }

}
