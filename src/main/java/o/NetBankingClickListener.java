/*
 * Click listener that passes every click to NetBankingWebViewActivity.handleClick for its stored
 * activity, ignoring which view was clicked.
 */
package o;

import android.view.View;

import com.alralin.netbanking.NetBankingWebViewActivity;

public final class NetBankingClickListener implements View.OnClickListener {
    public final NetBankingWebViewActivity activity;

    public NetBankingClickListener(NetBankingWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NetBankingWebViewActivity.handleClick(activity);
    }
}
