/*
 * Click listener that captures a CreateWalletSuccessFragment and a WalletDetails at construction.
 * On each click it passes both to the fragment's static Instrument method; the clicked view is not
 * used.
 */
package o;

import android.view.View;

import com.alralin.commons.wallets.WalletDetails;
import com.alralin.ui.onboarding.CreateWalletSuccessFragment;

public final class WalletDetailsClickListener implements View.OnClickListener {
    public final CreateWalletSuccessFragment fragment;
    public final WalletDetails details;

    public WalletDetailsClickListener(CreateWalletSuccessFragment fragment, WalletDetails details) {
        this.fragment = fragment;
        this.details = details;
    }

    @Override
    public final void onClick(View view) {
        CreateWalletSuccessFragment.Instrument(this.fragment, this.details);
    }

}
