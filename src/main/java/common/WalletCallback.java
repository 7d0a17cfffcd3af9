/*
 * Callback contract delivering a pair of result strings, loaded WalletDetails, or a cleared
 * notice.
 */
package common;

import com.alralin.commons.wallets.WalletDetails;

public interface WalletCallback {

    void onResult(String str, String str2);

    void onWalletLoaded(WalletDetails walletDetails);

    void onCleared();


}
