/*
 * Click listener that hands every click to CreateWalletSuccessFragment.handleClick with the
 * fragment captured at construction; the clicked view is not used.
 */
package o;

import android.view.View;

import com.alralin.ui.onboarding.CreateWalletSuccessFragment;

public final class WalletSuccessClickListener implements View.OnClickListener {
    public final CreateWalletSuccessFragment fragment;

    public WalletSuccessClickListener(CreateWalletSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CreateWalletSuccessFragment.handleClick(this.fragment);
    }
}
