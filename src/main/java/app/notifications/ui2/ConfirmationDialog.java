/*
 * Shows a confirmation dialog with two texts and cancel and confirm buttons, sized to 85% of the
 * screen width with a transparent window background. onCreateView inflates the layout and stores
 * the binding, and onViewCreated fills in the texts and attaches the button listeners, each built
 * with this dialog. onStart then sets the window size. Callers assign the ConfirmationListener
 * themselves.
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

import java.util.Objects;

import app.databinding.AbstractConfirmDialogBinding;
import app.listeners.MiscActionClickListener;
import app.listeners.SecondaryActionClickListener;

import com.lanvavel.gecmisi.detectivestudio.R;

public final class ConfirmationDialog extends DialogFragment {
	  public final String title;
	  public final String subtitle;
	  /**
	   * Not set anywhere in this class and not saved with the fragment, so it is null after the
	   * system recreates the dialog.
	   */
	  public ConfirmationListener listener;
	  public AbstractConfirmDialogBinding binding;
	  
	  public ConfirmationDialog(String title, String subtitle) {
	    super();
	    this.title = title;
	    this.subtitle = subtitle;
	  }

	  /**
	   * The no-argument form, needed for fragment recreation, leaves both texts empty rather than
	   * null.
	   */
	  public ConfirmationDialog() {
	    this("", "");
	  }

	  @Override
	  public final void onStart() {
	    super.onStart();
	    int screenWidth = this.getResources().getDisplayMetrics().widthPixels;
	    int width = (int) (screenWidth * 0.85);

	    Dialog dialog = getDialog();
	    // Throws if the dialog is null at this point.
	    Objects.requireNonNull(dialog);
	      Window window = dialog.getWindow();
	    if (window != null) {
	      window.setLayout(width, -2);
	    }
	  }

	  @Override
	  public final void onViewCreated(View view, Bundle savedInstanceState) {
	    binding.setMessageText(title);
	    binding.setTitleText(subtitle);

	    binding.cancelButton.setOnClickListener(new SecondaryActionClickListener(3, this));
	    binding.confirmButton.setOnClickListener(new MiscActionClickListener(4, this));
	  }

	  @Override
	  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    Window window;
	    Dialog dialog = getDialog();
	    if (dialog != null) {
	      window = dialog.getWindow();
	      if (window != null) {
	        window.setBackgroundDrawable(new ColorDrawable(0));
	      }
	    }

	    binding = ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirmation, container, false, null);

	    return binding.getRoot();
	  }

	  public interface ConfirmationListener {
	    void onConfirm();

	    void onCancel();
	  }
}
