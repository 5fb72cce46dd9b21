package app.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.ViewDataBinding;

import com.lanvavel.gecmisi.detectivestudio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogBindingTest {

    @Test
    public void showsTheTextsSetOnIt() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        AbstractConfirmDialogBinding binding = (AbstractConfirmDialogBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.dialog_confirmation, null, false, null);
        binding.setMessageText("Are you sure?");
        binding.setTitleText("All notifications will be deleted");
        assertEquals("Are you sure?", binding.messageView.getText().toString());
        assertEquals("All notifications will be deleted", binding.titleView.getText().toString());

        // A later title leaves the message as it is.
        binding.setTitleText("Delete group");
        assertEquals("Delete group", binding.titleView.getText().toString());
        assertEquals("Are you sure?", binding.messageView.getText().toString());
    }
}
