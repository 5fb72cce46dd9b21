/*
 * Shows a dialog with a title, a message and an editable text field, plus cancel and confirm
 * buttons. onCreateView first checks that a listener was set and closes the dialog if not;
 * otherwise it clears the window background and inflates the layout. onViewCreated then fills in
 * the texts and attaches the button listeners, and onStart sets the window to 85% of the screen
 * width. Callers must set listener before the dialog is shown, because onCreateView reads it.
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

import app.databinding.AbstractInputDialogBinding;
import app.listeners.MultiActionClickListener;
import app.listeners.SecondaryActionClickListener;

import com.lanvavel.gecmisi.detectivestudio.R;

public final class InputDialog extends DialogFragment {
	  public final String title;
	  public final String message;
	  public final String hint;
	  /**
	   * Not saved with the fragment, so it is null after recreation, which onCreateView treats as
	   * the signal to close.
	   */
	  public InputListener listener;
	  public AbstractInputDialogBinding binding;

	  /**
	   * These texts exist only on instances built here.
	   */
	  public InputDialog(String title, String message, String hint) {
	    this.title = title;
	    this.message = message;
	    this.hint = hint;
	  }

	  /**
	   * Used when the system recreates the dialog. Its texts and listener are gone, so it closes
	   * itself in onCreateView.
	   */
	  public InputDialog() {
	    this(null, null, null);
	  }

	  @Override
	  public final void onStart() {
	    super.onStart();
	    int screenWidth = getResources().getDisplayMetrics().widthPixels;
	    int width = (int)(screenWidth * 0.85);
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
	    binding.setTitleText(title);
	    binding.setMessageText(message);
	    // The hint is put in as the field's actual text, so the user starts with it filled in and
	    // must clear it to type something else.
	    binding.inputField.setText(hint);
	    binding.cancelButton.setOnClickListener(new MultiActionClickListener(4, this));
	    binding.confirmButton.setOnClickListener(new SecondaryActionClickListener(4, this));
	  }

	  @Override
	  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    if (listener == null) {
	      dismiss();
	      // With no view returned, onViewCreated is not called, so the still-null binding is never
	      // read.
	      return null;
	    }
	    Dialog dialog = getDialog();
	    if (dialog != null) {
	      
	      Window window = dialog.getWindow();
	      
	      if (window != null) {
	        window.setBackgroundDrawable(new ColorDrawable(0));
	      }
	    }

	    binding = ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input, container, false, null);
	    return binding.getRoot();
	  }

	  public interface InputListener {
	    void onSubmit(String data);

	    void onCancel();
	  }

}
