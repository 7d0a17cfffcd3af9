/*
 * Contract extending getPaddingRight that submits a wallet order of a given type along with a
 * listener typed for payment results.
 */
package o;

import com.alralin.commons.PaymentResult;
import com.alralin.commons.ResponseListener;
import com.alralin.commons.wallets.WalletOrderType;

public interface WalletOrderCallback extends getPaddingRight {
    void submit(WalletOrderType walletOrderType, ResponseListener<PaymentResult> responseListener);
}
