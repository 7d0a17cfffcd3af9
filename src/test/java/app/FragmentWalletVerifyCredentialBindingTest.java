/*
 * Inflates the wallet credential-verification layout through its generated binding and checks that
 * each binding field holds the view with the expected id.
 */
package app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FragmentWalletVerifyCredentialBindingTest {

    @Test
    public void walletCredentialScreenBindsItsViewsInConstructorOrder() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        // Passing false keeps the inflated root out of the FrameLayout, which only supplies layout
        // parameters.
        FragmentWalletVerifyCredentialBinding binding =
                FragmentWalletVerifyCredentialBinding.inflate(LayoutInflater.from(context), new FrameLayout(context), false);
        // Field names differ from the ids they bind, for example dueDateText to tvPayLaterDueDate,
        // so each line pins one pairing and a swapped field fails.
        assertEquals(R.id.tvPayLaterTnC, binding.payLaterTermsText.getId());
        assertEquals(R.id.tvPayLaterDueDate, binding.dueDateText.getId());
        assertEquals(R.id.tvOtpLeftPreString, binding.preStringText.getId());
        assertEquals(R.id.tvTimeLeftLabel, binding.timeLeftLabel.getId());
        assertEquals(R.id.otpMobileNumber, binding.otpMobileNumber.getId());
    }
}
