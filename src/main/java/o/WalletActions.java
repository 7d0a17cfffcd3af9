/*
 * Routes wallet operations either to WalletActivity or to a per-wallet handler. Linking and
 * charging start WalletActivity for a result. Most other operations build a fresh handler through
 * createChild and call the capability they need, such as auto-debit, unlink, OTP, KYC OTP or auto
 * order. When the wallet maps to no handler, or the handler lacks that capability, the listener
 * gets an FE005 error with an unsupported-operation message instead. autoDebit uses
 * canUseAutoDebit to choose between the handler path and the charge screen. Nothing is stored
 * between calls.
 */
package o;

import android.app.Activity;

import com.alralin.commons.ErrorResult;
import com.alralin.commons.ExtensionsKt;
import com.alralin.commons.PaymentResult;
import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;
import com.alralin.commons.constants.Constants;
import com.alralin.commons.wallets.DreamXWalletInfo;
import com.alralin.commons.wallets.SendOtpResult;
import com.alralin.commons.wallets.UnlinkResult;
import com.alralin.commons.wallets.Wallet;
import com.alralin.commons.wallets.WalletDetails;
import com.alralin.commons.wallets.WalletOrderType;
import com.alralin.wallets.WalletActivity;
import com.alralin.wallets.models.WalletFlow;

import java.util.ArrayList;
import java.util.List;

public final class WalletActions {
    /**
     * Shared instance; the private constructor allows no other.
     */
    public static final WalletActions INSTANCE = new WalletActions();

    private WalletActions() {
    }

    /**
     * Linking sends no payment options, receiver or amount.
     */
    public final void linkAccount(Activity activity, int requestCode, Wallet wallet, String base64Request, String checksum) {
        startWalletActivity(activity, requestCode, base64Request, checksum, WalletFlow.LINK_ACCOUNT, wallet, null, null, null);
    }

    /**
     * Mask bit 4 replaces receiverId with null and bit 128 replaces amount with null. autoDebit
     * passes 4, so receiverId is dropped while the balance still goes through as the amount.
     */
    public static void charge$default(WalletActions self, Activity activity, int requestCode, String receiverId, Wallet wallet, String base64Request, String checksum, List paymentOptions, Double amount, int mask) {
        charge(activity, requestCode, (mask & 4) != 0 ? null : receiverId, wallet, base64Request, checksum, paymentOptions, (mask & 128) != 0 ? null : amount);
    }

    /**
     * receiverId, paymentOptions and amount are handed to newIntent as given, nulls included.
     */
    public static void charge(Activity activity, int requestCode, String receiverId, Wallet wallet, String base64Request, String checksum, List<String> paymentOptions, Double amount) {
        startWalletActivity(activity, requestCode, base64Request, checksum, WalletFlow.CHARGE, wallet, paymentOptions, receiverId, amount);
    }

    /**
     * Only reached from autoDebit after canUseAutoDebit approves; the balance is passed to the
     * handler as a boxed Double.
     */
    private final void startAutoDebit(Activity activity, int requestCode, Wallet wallet, double balance, String base64Request, String checksum, List<String> paymentOptions, ResponseListener<PaymentResult> autoDebitListener) {
        UnitValue result;
        AutoDebitHandler handler;
        WalletHandler child = createChild(activity, Integer.valueOf(requestCode), wallet, Double.valueOf(balance), base64Request, checksum, paymentOptions);
        // handler is assigned inside the condition, so it is only set when child is non-null; both
        // a missing handler and a missing capability leave result null.
        if (child == null || (handler = child.autoDebitHandler()) == null) {
            result = null;
        } else {
            handler.autoDebit(autoDebitListener);
            result = UnitValue.INSTANCE;
        }
        // result serves as a success flag: null means nothing took the request, so the listener
        // gets FE005 here; otherwise the handler alone answers it.
        if (result == null) {
            autoDebitListener.onEvent((Response) new Response.Error(new ErrorResult("FE005", Constants.ErrorMessages.INSTANCE.unsupported("AutoDebit", wallet.name()))));
        }
    }

    public final void unlinkWallet(Wallet wallet, String base64Request, String checksum, ResponseListener<UnlinkResult> unlinkWalletListener) {
        UnitValue result;
        UnlinkHandler handler;
        // Unlinking needs no UI or payment data, so activity, request code, balance and options
        // are null; only the wallet, request and checksum matter.
        WalletHandler child = createChild(null, null, wallet, null, base64Request, checksum, null);
        if (child == null || (handler = child.unlinkHandler()) == null) {
            result = null;
        } else {
            handler.unlink(unlinkWalletListener);
            result = UnitValue.INSTANCE;
        }
        if (result == null) {
            unlinkWalletListener.onEvent((Response) new Response.Error(new ErrorResult("FE005", Constants.ErrorMessages.INSTANCE.unsupported("Unlink", wallet.name()))));
        }
    }

    public final void sendOtp(Wallet wallet, String mobileNumber, String base64Request, String checksum, boolean isAlraLinLogin, ResponseListener<SendOtpResult> sendOtpListener) {
        UnitValue result;
        OtpHandler handler;
        WalletHandler child = createChild(null, null, wallet, null, base64Request, checksum, null);
        if (child == null || (handler = child.otpHandler()) == null) {
            result = null;
        } else {
            // isAlraLinLogin and the mobile number go straight to the handler; this method checks
            // neither.
            handler.sendOtp(mobileNumber, isAlraLinLogin, sendOtpListener);
            result = UnitValue.INSTANCE;
        }
        if (result == null) {
            // The label given to unsupported names the operation, so each method's FE005 message
            // differs only in that text and the wallet name.
            sendOtpListener.onEvent((Response) new Response.Error(new ErrorResult("FE005", Constants.ErrorMessages.INSTANCE.unsupported("Sending OTP", wallet.name()))));
        }
    }

    public final void verifyOtp(Wallet wallet, String otp, String validateToken, String base64Request, String checksum, ResponseListener<WalletDetails> verifyOtpListener) {
        UnitValue result;
        OtpHandler handler;
        WalletHandler child = createChild(null, null, wallet, null, base64Request, checksum, null);
        if (child == null || (handler = child.otpHandler()) == null) {
            result = null;
        } else {
            // Uses the same otpHandler capability as sendOtp, with validateToken passed along
            // unchanged.
            handler.verifyOtp(otp, validateToken, verifyOtpListener);
            result = UnitValue.INSTANCE;
        }
        if (result == null) {
            verifyOtpListener.onEvent((Response) new Response.Error(new ErrorResult("FE005", Constants.ErrorMessages.INSTANCE.unsupported("Verifying OTP", wallet.name()))));
        }
    }

    public final void verifyOtpWithKyc(Wallet wallet, String otp, String validateToken, String base64Request, String checksum, DreamXWalletInfo dreamXWalletInfo, ResponseListener<WalletDetails> verifyOtpListener) {
        UnitValue result;
        KycOtpHandler handler;
        WalletHandler child = createChild(null, null, wallet, null, base64Request, checksum, null);
        // Asks for kycOtpHandler rather than otpHandler, so a handler that returns null here
        // yields FE005 even if it supports plain OTP.
        if (child == null || (handler = child.kycOtpHandler()) == null) {
            result = null;
        } else {
            // dreamXWalletInfo is the only extra input compared with verifyOtp.
            handler.verifyOtp(otp, validateToken, dreamXWalletInfo, verifyOtpListener);
            result = UnitValue.INSTANCE;
        }
        if (result == null) {
            verifyOtpListener.onEvent((Response) new Response.Error(new ErrorResult("FE005", Constants.ErrorMessages.INSTANCE.unsupported("Verifying OTP With KYC", wallet.name()))));
        }
    }

    public static void autoOrderWithDefaults$default(WalletActions self, Activity activity, Integer requestCode, String base64Request, String checksum, Wallet wallet, WalletOrderType orderType, ResponseListener autoOrderListener, int mask) {
        // Mask bit 1 nulls activity and bit 2 nulls requestCode; unlike charge$default, the call
        // goes to the instance method on self.
        self.autoOrder((mask & 1) != 0 ? null : activity, (mask & 2) != 0 ? null : requestCode, base64Request, checksum, wallet, orderType, autoOrderListener);
    }

    /**
     * Activity and requestCode may be null here and are handed to the handler as given; only
     * MOBIKWIK and ALRALIN handlers receive them.
     */
    public final void autoOrder(Activity activity, Integer requestCode, String base64Request, String checksum, Wallet wallet, WalletOrderType orderType, ResponseListener<PaymentResult> autoOrderListener) {
        UnitValue result;
        AutoOrderHandler handler;
        // No balance or payment options are supplied, so the handler is built with null for both.
        WalletHandler child = createChild(activity, requestCode, wallet, null, base64Request, checksum, null);
        if (child == null || (handler = child.autoOrderHandler()) == null) {
            result = null;
        } else {
            handler.autoOrder(orderType, autoOrderListener);
            result = UnitValue.INSTANCE;
        }
        if (result == null) {
            autoOrderListener.onEvent((Response) new Response.Error(new ErrorResult("FE005", Constants.ErrorMessages.INSTANCE.unsupported("Auto Order", wallet.name()))));
        }
    }

    public final void fetchWalletDetails(String base64Request, String checksum, Wallet wallet, ResponseListener<WalletDetails> listener) {
        // An unknown wallet makes createChild return null, and then the listener is never called;
        // no FE005 error is sent on this path.
        WalletHandler child = createChild(null, null, wallet, null, base64Request, checksum, null);
        if (child != null) {
            // base64Request and checksum go both into the handler's constructor and into this
            // call.
            child.fetchWalletDetails(base64Request, checksum, listener);
        }
    }

    /**
     * Builds a fresh handler on each call; wallet picks the class, and any value not listed yields
     * null. paymentOptions must be null or an ArrayList, because every builder casts it.
     */
    private final WalletHandler createChild(Activity activity, Integer requestCode, Wallet wallet, Double balance, String base64Request, String checksum, List<String> paymentOptions) {
        switch (wallet) {
            case PAYTM:
                return paytmChild(base64Request, checksum, paymentOptions, balance);
            case PHONEPE:
                return phonePeChild(base64Request, checksum, paymentOptions, balance);
            case MOBIKWIK:
                return mobikwikChild(activity, requestCode, base64Request, checksum, paymentOptions, balance);
            case AMAZONPAY:
                return amazonPayChild(base64Request, checksum, paymentOptions, balance);
            case ALRALIN:
                // Only AlraLin and Mobikwik handlers receive the activity and request code; the
                // other wallets run without UI context.
                return new AlraLinHandler(activity, requestCode, base64Request, checksum, (ArrayList) paymentOptions, null, balance);
            default:
                // Callers other than fetchWalletDetails turn this null into an FE005 error.
                return null;
        }
    }

    private final WalletHandler amazonPayChild(String base64Request, String checksum, List<String> paymentOptions, Double balance) {
        return new AmazonPayHandler(base64Request, checksum, (ArrayList) paymentOptions, balance);
    }

    private final WalletHandler paytmChild(String base64Request, String checksum, List<String> paymentOptions, Double balance) {
        return new PaytmHandler(base64Request, checksum, (ArrayList) paymentOptions, balance);
    }

    private final WalletHandler mobikwikChild(Activity activity, Integer requestCode, String base64Request, String checksum, List<String> paymentOptions, Double balance) {
        // Besides activity and requestCode, the constructor takes an extra argument that is always
        // null here.
        return new MobikwikHandler(activity, requestCode, base64Request, checksum, null, (ArrayList) paymentOptions, balance);
    }

    private final WalletHandler phonePeChild(String base64Request, String checksum, List<String> paymentOptions, Double balance) {
        return new PhonePeHandler(base64Request, checksum, (ArrayList) paymentOptions, balance);
    }

    private static void startWalletActivity(Activity activity, int requestCode, String base64Request, String checksum, WalletFlow walletFlow, Wallet wallet, List<String> paymentOptions, String receiverId, Double amount) {
        // Everything the flow needs rides in the intent built by
        // WalletActivity.Companion.newIntent, and the outcome returns to activity under
        // requestCode.
        activity.startActivityForResult(WalletActivity.Companion.newIntent(activity, base64Request, checksum, walletFlow, wallet, paymentOptions, receiverId, amount), requestCode);
    }

    public final void autoDebit(Wallet wallet, Activity activity, int requestCode, String base64Request, String checksum, List<String> paymentOptions, double balance, ResponseListener<PaymentResult> autoDebitListener) {
        // The amount is read from the request by asAuthModel. For example, PAYTM with a balance of
        // 50.0 against an amount of 80.0 fails canUseAutoDebit and goes to the charge screen,
        // while MOBIKWIK in the same case auto-debits.
        if (canUseAutoDebit(wallet, balance, ExtensionsKt.asAuthModel(base64Request).getAmount())) {
            startAutoDebit(activity, requestCode, wallet, balance, base64Request, checksum, paymentOptions, autoDebitListener);
        } else {
            // The charge fallback shows WalletActivity, so the listener is not called on this
            // path.
            charge$default(this, activity, requestCode, null, wallet, base64Request, checksum, paymentOptions, Double.valueOf(balance), 4);
        }
    }

    /**
     * AMAZONPAY never auto-debits. MOBIKWIK and ALRALIN always do; other wallets need balance at
     * least equal to the amount, so 100.0 against 100.0 passes.
     */
    private static boolean canUseAutoDebit(Wallet wallet, double balance, double amount) {
        return wallet != Wallet.AMAZONPAY && (balance >= amount || wallet == Wallet.MOBIKWIK || wallet == Wallet.ALRALIN);
    }
}
