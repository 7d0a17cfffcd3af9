/*
 * Click listener that passes every click to WalletVerifyInputFragment.onVerifyInputClick with the
 * fragment given at construction, ignoring the clicked view.
 */
package o;

import android.view.View;

import com.alralin.ui.wallets.WalletVerifyInputFragment;

public final class VerifyInputClickListener implements View.OnClickListener {
    public final WalletVerifyInputFragment fragment;

    public VerifyInputClickListener(WalletVerifyInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WalletVerifyInputFragment.onVerifyInputClick(fragment);
    }
}
