/*
 * Consumer that ignores its argument and calls WalletVerifyInputFragment.onVerifyEvent with the
 * fragment captured at construction, once per accepted value.
 */
package o;

import com.alralin.ui.wallets.WalletVerifyInputFragment;

public final class WalletVerifyAcceptor implements ObjectConsumer {
    public final WalletVerifyInputFragment fragment;

    public WalletVerifyAcceptor(WalletVerifyInputFragment walletVerifyInputFragment) {
        this.fragment = walletVerifyInputFragment;
    }

    @Override
    public final void accept(Object obj) {
        WalletVerifyInputFragment.onVerifyEvent(this.fragment);
    }
}
