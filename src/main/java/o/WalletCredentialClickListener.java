package o;

import android.view.View;

import com.alralin.ui.wallets.WalletCredentialInputFragment;

/**
 * Forwards every click, whichever view was clicked, to the static handleClick of the wallet
 * credential input fragment supplied at construction.
 */
public final class WalletCredentialClickListener implements View.OnClickListener {
    public final WalletCredentialInputFragment fragment;

    public WalletCredentialClickListener(WalletCredentialInputFragment walletCredentialInputFragment) {
        this.fragment = walletCredentialInputFragment;
    }

    @Override
    public final void onClick(View view) {
        WalletCredentialInputFragment.handleClick(this.fragment);
    }
}
