/*
 * Wallet calls that report results through a ResponseListener: sendOtp, optionally flagged as a
 * resend, and getWalletDetails for a wallet and OTP.
 */
package o;

import com.alralin.commons.ResponseListener;
import com.alralin.commons.wallets.SendOtpResult;
import com.alralin.commons.wallets.WalletDetails;

public interface WalletService extends BaseService {
    void sendOtp(String walletId, boolean isResend, ResponseListener<SendOtpResult> responseListener);

    void getWalletDetails(String walletId, String otp, ResponseListener<WalletDetails> responseListener);
}
