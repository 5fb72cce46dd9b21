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

import handlers.PositionClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppIconDialog extends DialogFragment {
	
	public final IconAdapter adapter = new IconAdapter();
	public Function1<? super Integer, Unit> onIconSelected;
	public AbstractAppIconListBinding binding;

	  @Override
	  public final void E() {
	    super.E();
	    // Width is 85% of the display width, e.g. 1080 px gives 918. The height -2 is
	    // WRAP_CONTENT.
	    int screenWidth = k().getDisplayMetrics().widthPixels;
	    int width = (int)(screenWidth * 0.85);
	    Dialog dialog = p0;
	    // Throws if p0 is null at this point.
	    Objects.requireNonNull(dialog);
	    Window window = dialog.getWindow();
	    if (window != null) {
	      window.setLayout(width, -2);
	    }

	  }


	  @Override
	  public final void G(View view) {
	    // The click callback is attached after the adapter. The callback closes the dialog and
	    // forwards the chosen position.
	    binding.appIconList.setAdapter(adapter);
	    IconAdapter iconAdapter = adapter;
	    IconSelectCallback callback = new IconSelectCallback(this);
	    iconAdapter.onIconClick = callback;
	  }

	  @Override
	  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    Dialog dialog = p0;
	    if (dialog != null) {
	      Window window = dialog.getWindow();
	      
	      if (window != null) {
	        // Color 0 is fully transparent, so no default window background is drawn behind the
	        // inflated layout.
	        window.setBackgroundDrawable(new ColorDrawable(0));
	      }
	    }

	    // Inflated without attaching to container. The root view is returned for the fragment to
	    // place.
	    binding = (AbstractAppIconListBinding) ViewDataBinding.s0(inflater, R.layout.dialog_app_icon, container, false, null);
	    AbstractAppIconListBinding listBinding = binding;

	    View root = listBinding.O;
	    return root;
	  }

	  public static final class IconAdapter extends RecyclerView.Adapter {

	      public AppItemBaseBinding binding;
	      public Function1<? super Integer, Unit> onIconClick;

	      @Override
	     public final int getItemCount() {
	         // The count comes from nameArray, but binding also reads iconsArray at the same
	         // position. iconsArray must be at least as long and in the same order.
	         return LauncherIconHelper.nameArray.size();
	      }

	      @Override
	      public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
	    	 IconViewHolder viewHolder = (IconViewHolder) holder;
	         Object id = LauncherIconHelper.iconsArray.get(position);
	         // Icons are stored as Number drawable resource ids.
	         int iconRes = ((Number) id).intValue();
	         Object name = LauncherIconHelper.nameArray.get(position);
	         String nameStr = (String)name;
	         viewHolder.binding.iconImage.setImageResource(iconRes);
	         viewHolder.binding.nameText.setText(nameStr);
	         // The listener captures the position at bind time.
	         viewHolder.binding.itemLayout.setOnClickListener(new PositionClickListener(this, position, 1));
	      }

	      @Override
	     public final RecyclerView.ViewHolder e(RecyclerView parent) {
	         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
	         // This field is overwritten by every new holder. Each holder keeps its own binding.
	         binding = (AppItemBaseBinding) ViewDataBinding.s0(inflater, R.layout.rv_item_app_icon, parent, false, null);
	         AppItemBaseBinding itemBinding = binding;

	         return new IconViewHolder(itemBinding);
	      }

	      public static final class IconViewHolder extends RecyclerView.ViewHolder {
	      public final AppItemBaseBinding binding;

	         public IconViewHolder( AppItemBaseBinding binding) {
	            super(binding.O);
	            this.binding = binding;
	         }
	      }
	   }

}
