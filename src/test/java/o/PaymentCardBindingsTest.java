/*
 * Inflates three view-binding classes and checks that each binding field holds the view with the
 * expected id. A field wired to a neighbouring view, for example one whose constructor arguments
 * were swapped, fails here. Inflation goes through a Material Components light theme so that any
 * Material views in the layouts can be built. Each inflate call gets a throwaway FrameLayout as
 * parent, only for layout parameters, with attachToRoot false.
 */
package o;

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
public class PaymentCardBindingsTest {

    @Test
    public void cardFormsBindTheirViewsInConstructorOrder() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        LayoutInflater inflater = LayoutInflater.from(context);

        FragmentAddCardBinding addCard = FragmentAddCardBinding.inflate(inflater, new FrameLayout(context), false);
        assertEquals(R.IdResources.cardNumber, addCard.cardNumber.getId());
        assertEquals(R.IdResources.cvvNumber, addCard.cvvNumber.getId());
        assertEquals(R.IdResources.validityNumber, addCard.etValidityNumber.getId());
        // scrollHelper is a nested binding, so the id is checked on its root view rather than on
        // the field itself.
        assertEquals(R.IdResources.viewCardHealth, addCard.scrollHelper.getRoot().getId());
        assertEquals(R.IdResources.viewSaveCardConsent, addCard.cvSaveCardConsent.getId());

        FragmentCvvBinding cvv = FragmentCvvBinding.inflate(inflater, new FrameLayout(context), false);
        // card is also a nested binding; its root carries the id.
        assertEquals(R.id.card, cvv.card.getRoot().getId());
        assertEquals(R.id.cvv, cvv.cvv.getId());
        assertEquals(R.id.pay, cvv.pay.getId());
        assertEquals(R.id.viewSaveCardConsent, cvv.cardConsent.getId());
    }

    @Test
    public void walletCreatedScreenBindsItsViewsInConstructorOrder() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
        FragmentCreateWalletSuccessBinding binding = FragmentCreateWalletSuccessBinding.inflate(
                LayoutInflater.from(context), new FrameLayout(context), false);
        // btnDownloadAppContainer is an included layout's binding, checked through its root as
        // well.
        assertEquals(R.IdResources.btnDownloadApp, binding.btnDownloadAppContainer.getRoot().getId());
        assertEquals(R.IdResources.groupJitBalance, binding.groupJitBalance.getId());
        assertEquals(R.IdResources.tvTotalBalance, binding.tvTotalBalance.getId());
        assertEquals(R.IdResources.tvWalletBalance, binding.tvWalletBalance.getId());
        assertEquals(R.IdResources.tvWinnings, binding.tvWinnings.getId());
    }
}
