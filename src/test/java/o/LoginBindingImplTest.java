/*
 * Drives the data-bound login form under Robolectric. A LoginViewModel with a callback is set on
 * the binding, pending bindings are run, and the view state is checked. Clicks and text edits are
 * then made on the views, and their effect on the model, the views and the callback is checked.
 * executePendingBindings follows each model change before views are read, because the binding
 * defers applying changes.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.app.dream11Pro.R;

import common.LoginViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginBindingImplTest {

    @Test
    public void bindsTheFormAndRoutesItsClicksAndEdits() {
        // The layout uses Material components, which need a Material theme on the context to
        // inflate.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        View root = LayoutInflater.from(context).inflate(R.layout.login_otp, null);
        LoginBindingImpl binding = new LoginBindingImpl(null, root);
        List<String> clicks = new ArrayList<>();
        LoginViewModel vm = new LoginViewModel();
        vm.setCallback(new LoginCallback() {
            public void onLoginClicked() { clicks.add("login"); }
            public void onRetryClicked() { clicks.add("retry"); }
            public void onCheckboxClicked(LoginViewModel model) {
                model.getChecked().set(!Boolean.TRUE.equals(model.getChecked().get()));
            }
            public void onSecondaryClicked() { clicks.add("secondary"); }
            public void onVerifyClicked() { clicks.add("verify"); }
            public void onResendClicked() { clicks.add("resend"); }
        });
        vm.getHintText().set("Mobile number");
        vm.isLogoutPending().set(true);

        // The binding accepts the model under id 62 and reports false for 61.
        assertTrue(binding.setVariable(62, vm));
        assertFalse(binding.setVariable(61, vm));
        binding.executePendingBindings();
        // The prefix comes from the pinned string; the pending logout shows the progress, not the button.
        assertEquals("+91", binding.etMobile.getText().toString());
        assertEquals("Mobile number", String.valueOf(binding.tilMobile.getHint()));
        assertEquals(View.GONE, binding.btnPrimary.getVisibility());
        assertEquals(View.VISIBLE, binding.llLogout.getVisibility());
        assertEquals(View.GONE, binding.groupOtp.getVisibility());
        // The model's checked value is not yet true, so the primary button starts disabled.
        assertFalse(binding.btnPrimary.isEnabled());

        // The checkbox click turns the model's checked state, which enables the button.
        binding.ivCheckbox.performClick();
        binding.executePendingBindings();
        assertTrue(binding.btnPrimary.isEnabled());

        // Edits to the mobile field go back into the model and on to the title.
        binding.etMobile.setText("+919876543210");
        // The text listener writes the new text into messageText at once, before pending bindings
        // run.
        assertEquals("+919876543210", vm.getMessageText().get());
        binding.executePendingBindings();
        assertEquals("+919876543210", binding.tvTitle.getText().toString());

        // setTimerText changes the model, and the timer view shows the new text after the next
        // executePendingBindings.
        vm.setTimerText("00:29");
        binding.executePendingBindings();
        assertEquals("00:29", binding.tvTimer.getText().toString());

        // The recorded order maps each view to one callback: back gives secondary, primary gives
        // login, tvSecondary gives resend, tvVerify gives verify and the timer gives retry.
        binding.ivBack.performClick();
        binding.btnPrimary.performClick();
        binding.tvSecondary.performClick();
        binding.tvVerify.performClick();
        binding.tvTimer.performClick();
        assertEquals(List.of("secondary", "login", "resend", "verify", "retry"), clicks);
    }
}
