/*
 * Shows the theme radio group with the caller's currentTheme ticked, and wires OK and Cancel to
 * shared click listeners that receive this fragment. The binding lives only between onCreateView
 * and onDestroyView.
 */
package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.lanvavel.gecmisi.detectivestudio.R;

import app.databinding.FragmentThemeBinding;
import app.listeners.MiscActionClickListener;
import app.listeners.MultiActionClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Theme choice: 0 system, 1 light, 2 dark. OK passes the choice to listener.
 */
public final class ThemeDialogFragment extends DialogFragment {
    public FragmentThemeBinding binding;
    public Function1<? super Integer, Unit> listener;
    public int currentTheme;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated unattached; the container only supplies layout params.
        binding = ViewDataBinding.inflateInternal(inflater, R.layout.fragment_theme, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Any value other than 0 or 1 ticks dark, for example 2 or 5.
        if (currentTheme == 0) {
            binding.systemRadio.setChecked(true);
        } else if (currentTheme == 1) {
            binding.lightRadio.setChecked(true);
        } else {
            binding.darkRadio.setChecked(true);
        }
        binding.okButton.setOnClickListener(new MultiActionClickListener(7, this));
        binding.cancelButton.setOnClickListener(new MiscActionClickListener(5, this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view tree is not held; binding stays null until the next
        // onCreateView.
        binding = null;
    }
}
