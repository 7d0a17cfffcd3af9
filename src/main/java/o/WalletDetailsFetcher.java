/*
 * Wallet feature that fetches wallet details for the given arguments and delivers them through the
 * ResponseListener instead of a return value.
 */
package o;

import com.alralin.commons.ResponseListener;
import com.alralin.commons.wallets.DreamXWalletInfo;
import com.alralin.commons.wallets.WalletDetails;

public interface WalletDetailsFetcher extends WalletFeature {
    void fetchWalletDetails(String str, String str2, DreamXWalletInfo dreamXWalletInfo, ResponseListener<WalletDetails> responseListener);
}
