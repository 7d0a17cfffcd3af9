/*
 * Turns steps of three payment flows (Ppe, GPay and UPI) into analytics events. Most methods
 * decode the base64 request into an AuthModel with ExtensionsKt.asAuthModel and build a shared
 * parameter map from its merchant key, account key, customer id, order number and amount. They
 * then add keys for that event and pass the map to track under a fixed event name. The methods
 * keep no state of their own and need no call order; logUpiLanded and logUpiCollectLanded are the
 * only ones that take an AuthModel already decoded. Two $default bridges turn a bit mask into
 * default values before they delegate.
 */
package o;

import android.text.TextUtils;

import com.alralin.commons.AuthModel;
import com.alralin.commons.ExtensionsKt;

import java.util.List;
import java.util.Map;

public final class PaymentEventLogger {
    /**
     * Every method is static, so callers need this instance only if they want an object reference;
     * the private constructor stops any other instance from being made.
     */
    public static final PaymentEventLogger INSTANCE = new PaymentEventLogger();

    private PaymentEventLogger() {
    }

    /**
     * Tracks PpePaymentInit with only the five shared fields. If getCustomer() returns null, the
     * getId() call throws and no event is tracked; the same holds for every method here that reads
     * the customer id.
     */
    public static void logPpePaymentInit(String base64Request) {
        addFragmentOnAttachListener.Instrument(base64Request, "base64Request");
        AuthModel model = ExtensionsKt.asAuthModel(base64Request);
        AnalyticsClient.MerchantKey merchantKey = AnalyticsClient.tracker;
        // All methods in this class pass the five fields to buildParams in this order: merchant
        // key, account key, customer id, order number, amount.
        Map<String, Object> params = ((AnalyticsClient.MerchantKey) null).buildParams(model.getMerchantKey(), model.getAccountKey(), model.getCustomer().getId(), model.getOrderNumber(), model.getAmount());
        AnalyticsClient.MerchantKey merchantKey2 = AnalyticsClient.tracker;
        ((AnalyticsClient.MerchantKey) null).track("PpePaymentInit", params);
    }

    /**
     * Adds one result entry derived from isSuccess to the shared fields and tracks
     * PpePaymentInitStatus.
     */
    public static void logPpePaymentInitStatus(String base64Request, boolean isSuccess) {
        addFragmentOnAttachListener.Instrument(base64Request, "base64Request");
        AuthModel model = ExtensionsKt.asAuthModel(base64Request);
        AnalyticsClient.MerchantKey merchantKey = AnalyticsClient.tracker;
        Map<String, Object> params = ((AnalyticsClient.MerchantKey) null).buildParams(model.getMerchantKey(), model.getAccountKey(), model.getCustomer().getId(), model.getOrderNumber(), model.getAmount());
        // For example, isSuccess=true stores result=success and false stores result=failed, both
        // as plain strings.
        if (isSuccess) {
            params.put("result", "success");
        } else {
            params.put("result", "failed");
        }
        AnalyticsClient.MerchantKey merchantKey2 = AnalyticsClient.tracker;
        ((AnalyticsClient.MerchantKey) null).track("PpePaymentInitStatus", params);
    }

    /**
     * Works like logPpePaymentInit but tracks the event as PpePaymentStart.
     */
    public static void logPpePaymentStart(String base64Request) {
        addFragmentOnAttachListener.Instrument(base64Request, "base64Request");
        AuthModel model = ExtensionsKt.asAuthModel(base64Request);
        AnalyticsClient.MerchantKey merchantKey = AnalyticsClient.tracker;
        Map<String, Object> params = ((AnalyticsClient.MerchantKey) null).buildParams(model.getMerchantKey(), model.getAccountKey(), model.getCustomer().getId(), model.getOrderNumber(), model.getAmount());
        AnalyticsClient.MerchantKey merchantKey2 = AnalyticsClient.tracker;
        ((AnalyticsClient.MerchantKey) null).track("PpePaymentStart", params);
    }

    /**
     * All three strings are passed to Instrument before the request is decoded; responseData and
     * resultCode then go into the map unchanged.
     */
    public static void logPpePaymentEnd(String base64Request, String responseData, String resultCode) {
        addFragmentOnAttachListener.Instrument(base64Request, "base64Request");
        addFragmentOnAttachListener.Instrument(responseData, "responseData");
        addFragmentOnAttachListener.Instrument(resultCode, "resultCode");
        AuthModel model = ExtensionsKt.asAuthModel(base64Request);
        AnalyticsClient.MerchantKey merchantKey = AnalyticsClient.tracker;
        Map<String, Object> params = ((AnalyticsClient.MerchantKey) null).buildParams(model.getMerchantKey(), model.getAccountKey(), model.getCustomer().getId(), model.getOrderNumber(), model.getAmount());
        // These puts run after buildParams, so they replace any entry of the same key that the
        // returned map already held.
        params.put("paymentResponse", responseData);
        params.put("resultCode", resultCode);
        AnalyticsClient.MerchantKey merchantKey2 = AnalyticsClient.tracker;
        ((AnalyticsClient.MerchantKey) null).track("PpePaymentEnd", params);
    }

    /**
     * Stores the same value under both result and status. The two branches put them in opposite
     * order, but the map comes out the same, for example success/success when isSuccess is true.
     */
    public static void logPpePaymentStatus(String base64Request, boolean isSuccess) {
        addFragmentOnAttachListener.Instrument(base64Request, "base64Request");
        AuthModel model = ExtensionsKt.asAuthModel(base64Request);
        AnalyticsClient.MerchantKey merchantKey = AnalyticsClient.tracker;
        Map<String, Object> params = ((AnalyticsClient.MerchantKey) null).buildParams(model.getMerchantKey(), model.getAccountKey(), model.getCustomer().getId(), model.getOrderNumber(), model.getAmount());
        if (isSuccess) {
            params.put("result", "success");
            params.put("status", "success");
        } else {
            params.put("status", "failed");
            params.put("result", "failed");
        }
        AnalyticsClient.MerchantKey merchantKey2 = AnalyticsClient.tracker;
        ((AnalyticsClient.MerchantKey) null).track("PpePaymentStatus", params);
    }

    /**
     * Adds shouldShow as a boxed Boolean, not as a string, to the shared fields and tracks
     * PpeShouldShow.
     */
    public static void logPpeShouldShow(String base64Request, boolean shouldShow) {
        addFragmentOnAttachListener.Instrument(base64Request, "base64Request");
        AuthModel model = ExtensionsKt.asAuthModel(base64Request);
        AnalyticsClient.MerchantKey merchantKey = AnalyticsClient.tracker;
        AnalyticsClient.MerchantKey merchantKey2 = AnalyticsClient.tracker;
        Map<String, Object> params = ((AnalyticsClient.MerchantKey) null).buildParams(model.getMerchantKey(), model.getAccountKey(), model.getCustomer().getId(), model.getOrderNumber(), model.getAmount());
        params.put("shouldShow", Boolean.valueOf(shouldShow));
        onResumeFragments unit = onResumeFragments.values;
        ((AnalyticsClient.MerchantKey) null).track("PpeShouldShow", params);
    }

    /**
     * Records availability as a boxed Boolean, and stores code under the availabilityMessage key,
     * not under a key named code.
     */
    public static void logPpeIsAvailable(String base64Request, boolean isAvailable, String code) {
        addFragmentOnAttachListener.Instrument(base64Request, "base64Request");
        addFragmentOnAttachListener.Instrument(code, "code");
        AuthModel model = ExtensionsKt.asAuthModel(base64Request);
        AnalyticsClient.MerchantKey merchantKey = AnalyticsClient.tracker;
        AnalyticsClient.MerchantKey merchantKey2 = AnalyticsClient.tracker;
        Map<String, Object> params = ((AnalyticsClient.MerchantKey) null).buildParams(model.getMerchantKey(), model.getAccountKey(), model.getCustomer().getId(), model.getOrderNumber(), model.getAmount());
        params.put("isAvailable", Boolean.valueOf(isAvailable));
        params.put("availabilityMessage", code);
        onResumeFragments unit = onResumeFragments.values;
        ((AnalyticsClient.MerchantKey) null).track("PpeIsAvailable", params);
    }

    /**
     * Tracks GPayPaymentInit with only the five shared fields, like the Ppe init event.
     */
    public static void logGPayPaymentInit(String base64Request) {
        addFragmentOnAttachListener.Instrument(base64Request, "base64Request");
        AuthModel model = ExtensionsKt.asAuthModel(base64Request);
        AnalyticsClient.MerchantKey merchantKey = AnalyticsClient.tracker;
        Map<String, Object> params = ((AnalyticsClient.MerchantKey) null).buildParams(model.getMerchantKey(), model.getAccountKey(), model.getCustomer().getId(), model.getOrderNumber(), model.getAmount());
        AnalyticsClient.MerchantKey merchantKey2 = AnalyticsClient.tracker;
        ((AnalyticsClient.MerchantKey) null).track("GPayPaymentInit", params);
    }

    // Bit 4 of the mask selects the default (null) txnRefNo.
    public static void logGpayPaymentInitStatus$default(String base64Request, boolean isSuccess, String txnRefNo, int defaults) {
        // For example, defaults=4 discards any txnRefNo passed in, so the event is logged without
        // one, while defaults=0 keeps it.
        if ((defaults & 4) != 0) {
            txnRefNo = null;
        }
        logGpayPaymentInitStatus(base64Request, isSuccess, txnRefNo);
    }

    /**
     * txnRefNo is optional and is not passed to Instrument. The event name is spelled
     * GpayPaymentInitStatus with a lowercase p, and consumers must match that exact string.
     */
    public static void logGpayPaymentInitStatus(String base64Request, boolean isSuccess, String txnRefNo) {
        addFragmentOnAttachListener.Instrument(base64Request, "base64Request");
        AuthModel model = ExtensionsKt.asAuthModel(base64Request);
        AnalyticsClient.MerchantKey merchantKey = AnalyticsClient.tracker;
        Map<String, Object> params = ((AnalyticsClient.MerchantKey) null).buildParams(model.getMerchantKey(), model.getAccountKey(), model.getCustomer().getId(), model.getOrderNumber(), model.getAmount());
        if (isSuccess) {
            params.put("result", "success");
        } else {
            params.put("result", "failed");
        }
        // A null txnRefNo leaves the key out of the map altogether rather than storing a null
        // value.
        if (txnRefNo != null) {
            params.put("txnRefNo", txnRefNo);
        }
        AnalyticsClient.MerchantKey merchantKey2 = AnalyticsClient.tracker;
        ((AnalyticsClient.MerchantKey) null).track("GpayPaymentInitStatus", params);
    }

    /**
     * Works like logGPayPaymentInit but tracks the event as GPayPaymentStart.
     */
    public static void logGPayPaymentStart(String base64Request) {
        addFragmentOnAttachListener.Instrument(base64Request, "base64Request");
        AuthModel model = ExtensionsKt.asAuthModel(base64Request);
        AnalyticsClient.MerchantKey merchantKey = AnalyticsClient.tracker;
        Map<String, Object> params = ((AnalyticsClient.MerchantKey) null).buildParams(model.getMerchantKey(), model.getAccountKey(), model.getCustomer().getId(), model.getOrderNumber(), model.getAmount());
        AnalyticsClient.MerchantKey merchantKey2 = AnalyticsClient.tracker;
        ((AnalyticsClient.MerchantKey) null).track("GPayPaymentStart", params);
    }

    /**
     * Like logPpePaymentEnd, except that the response is stored under gpayResponse, not
     * paymentResponse.
     */
    public static void logGPayPaymentEnd(String base64Request, String responseData, String resultCode) {
        addFragmentOnAttachListener.Instrument(base64Request, "base64Request");
        addFragmentOnAttachListener.Instrument(responseData, "responseData");
        addFragmentOnAttachListener.Instrument(resultCode, "resultCode");
        AuthModel model = ExtensionsKt.asAuthModel(base64Request);
        AnalyticsClient.MerchantKey merchantKey = AnalyticsClient.tracker;
        Map<String, Object> params = ((AnalyticsClient.MerchantKey) null).buildParams(model.getMerchantKey(), model.getAccountKey(), model.getCustomer().getId(), model.getOrderNumber(), model.getAmount());
        params.put("gpayResponse", responseData);
        params.put("resultCode", resultCode);
        AnalyticsClient.MerchantKey merchantKey2 = AnalyticsClient.tracker;
        ((AnalyticsClient.MerchantKey) null).track("GPayPaymentEnd", params);
    }

    /**
     * Writes result and status with the same success or failed value, as logPpePaymentStatus does,
     * under the GPayPaymentStatus event.
     */
    public static void logGPayPaymentStatus(String base64Request, boolean isSuccess) {
        addFragmentOnAttachListener.Instrument(base64Request, "base64Request");
        AuthModel model = ExtensionsKt.asAuthModel(base64Request);
        AnalyticsClient.MerchantKey merchantKey = AnalyticsClient.tracker;
        Map<String, Object> params = ((AnalyticsClient.MerchantKey) null).buildParams(model.getMerchantKey(), model.getAccountKey(), model.getCustomer().getId(), model.getOrderNumber(), model.getAmount());
        if (isSuccess) {
            params.put("result", "success");
            params.put("status", "success");
        } else {
            params.put("status", "failed");
            params.put("result", "failed");
        }
        AnalyticsClient.MerchantKey merchantKey2 = AnalyticsClient.tracker;
        ((AnalyticsClient.MerchantKey) null).track("GPayPaymentStatus", params);
    }

    /**
     * Adds shouldShow as a boxed Boolean and tracks GPayShouldShow, the same shape as
     * logPpeShouldShow.
     */
    public static void logGPayShouldShow(String base64Request, boolean shouldShow) {
        addFragmentOnAttachListener.Instrument(base64Request, "base64Request");
        AuthModel model = ExtensionsKt.asAuthModel(base64Request);
        AnalyticsClient.MerchantKey merchantKey = AnalyticsClient.tracker;
        AnalyticsClient.MerchantKey merchantKey2 = AnalyticsClient.tracker;
        Map<String, Object> params = ((AnalyticsClient.MerchantKey) null).buildParams(model.getMerchantKey(), model.getAccountKey(), model.getCustomer().getId(), model.getOrderNumber(), model.getAmount());
        params.put("shouldShow", Boolean.valueOf(shouldShow));
        onResumeFragments unit = onResumeFragments.values;
        ((AnalyticsClient.MerchantKey) null).track("GPayShouldShow", params);
    }

    /**
     * Both arguments are passed to Instrument before the request is decoded.
     */
    public static void logUpiAppsAvailable(String base64Request, List<String> appsList) {
        addFragmentOnAttachListener.Instrument(base64Request, "base64Request");
        addFragmentOnAttachListener.Instrument(appsList, "appsList");
        AuthModel model = ExtensionsKt.asAuthModel(base64Request);
        AnalyticsClient.MerchantKey merchantKey = AnalyticsClient.tracker;
        Map<String, Object> params = ((AnalyticsClient.MerchantKey) null).buildParams(model.getMerchantKey(), model.getAccountKey(), model.getCustomer().getId(), model.getOrderNumber(), model.getAmount());
        // The list is joined through ArrayListFactory.joinToString into a single PSPs value. The
        // put runs regardless of the list's size, so an empty list still adds the key.
        params.put("PSPs", ArrayListFactory.joinToString((Iterable) appsList, null, null, null, 0, null, null, 63));
        AnalyticsClient.MerchantKey merchantKey2 = AnalyticsClient.tracker;
        ((AnalyticsClient.MerchantKey) null).track("UpiAppsAvailable", params);
    }

    /**
     * Tracks UpiFetchBlacklistAppsInit with only the five shared fields.
     */
    public static void logUpiFetchBlacklistAppsInit(String base64Request) {
        addFragmentOnAttachListener.Instrument(base64Request, "base64Request");
        AuthModel model = ExtensionsKt.asAuthModel(base64Request);
        AnalyticsClient.MerchantKey merchantKey = AnalyticsClient.tracker;
        Map<String, Object> params = ((AnalyticsClient.MerchantKey) null).buildParams(model.getMerchantKey(), model.getAccountKey(), model.getCustomer().getId(), model.getOrderNumber(), model.getAmount());
        AnalyticsClient.MerchantKey merchantKey2 = AnalyticsClient.tracker;
        ((AnalyticsClient.MerchantKey) null).track("UpiFetchBlacklistAppsInit", params);
    }

    /**
     * Maps isSuccess to result=success or result=failed, as the other init-status methods do, and
     * tracks UpiFetchBlacklistAppsInitStatus.
     */
    public static void sendUpiFetchBlacklistAppsInitStatus(String base64Request, boolean isSuccess) {
        addFragmentOnAttachListener.Instrument(base64Request, "base64Request");
        AuthModel model = ExtensionsKt.asAuthModel(base64Request);
        AnalyticsClient.MerchantKey merchantKey = AnalyticsClient.tracker;
        Map<String, Object> params = ((AnalyticsClient.MerchantKey) null).buildParams(model.getMerchantKey(), model.getAccountKey(), model.getCustomer().getId(), model.getOrderNumber(), model.getAmount());
        if (isSuccess) {
            params.put("result", "success");
        } else {
            params.put("result", "failed");
        }
        AnalyticsClient.MerchantKey merchantKey2 = AnalyticsClient.tracker;
        ((AnalyticsClient.MerchantKey) null).track("UpiFetchBlacklistAppsInitStatus", params);
    }

    // Bits 4 and 8 of the mask select empty defaults for upiAppSelected and upiHealth.
    public static void logUpiPaymentInit$default(String base64Request, String upiPaymentType, String upiAppSelected, String upiHealth, boolean isPrimaryAttempt, int defaults) {
        // For example, defaults=12 passes both tests (12&4 and 12&8 are nonzero) and blanks both
        // values, while defaults=4 blanks only upiAppSelected.
        if ((defaults & 4) != 0) {
            upiAppSelected = "";
        }
        if ((defaults & 8) != 0) {
            upiHealth = "";
        }
        logUpiPaymentInit(base64Request, upiPaymentType, upiAppSelected, upiHealth, isPrimaryAttempt);
    }

    /**
     * All four strings are passed to Instrument. upiPaymentType and the boxed isPrimaryAttempt go
     * into every UpiPaymentInit event; the other two are optional.
     */
    public static void logUpiPaymentInit(String base64Request, String upiPaymentType, String upiAppSelected, String upiHealth, boolean isPrimaryAttempt) {
        addFragmentOnAttachListener.Instrument(base64Request, "base64Request");
        addFragmentOnAttachListener.Instrument(upiPaymentType, "upiPaymentType");
        addFragmentOnAttachListener.Instrument(upiAppSelected, "upiAppSelected");
        addFragmentOnAttachListener.Instrument(upiHealth, "upiHealth");
        AuthModel model = ExtensionsKt.asAuthModel(base64Request);
        AnalyticsClient.MerchantKey merchantKey = AnalyticsClient.tracker;
        Map<String, Object> params = ((AnalyticsClient.MerchantKey) null).buildParams(model.getMerchantKey(), model.getAccountKey(), model.getCustomer().getId(), model.getOrderNumber(), model.getAmount());
        params.put("upiPaymentType", upiPaymentType);
        params.put("isPrimaryAttempt", Boolean.valueOf(isPrimaryAttempt));
        // TextUtils.isEmpty is true for both null and empty strings, so blank values that the
        // $default bridge supplies are left out of the map.
        if (!TextUtils.isEmpty(upiAppSelected)) {
            params.put("upiAppSelected", upiAppSelected);
        }
        if (!TextUtils.isEmpty(upiHealth)) {
            params.put("upiHealth", upiHealth);
        }
        AnalyticsClient.MerchantKey merchantKey2 = AnalyticsClient.tracker;
        ((AnalyticsClient.MerchantKey) null).track("UpiPaymentInit", params);
    }

    /**
     * txnRefNo is not passed to Instrument and is put without a null check. This differs from
     * logGpayPaymentInitStatus, which leaves the key out when the value is null.
     */
    public static void logUpiPaymentInitStatus(String base64Request, String txnRefNo, String upiPaymentType, String result) {
        addFragmentOnAttachListener.Instrument(base64Request, "base64Request");
        addFragmentOnAttachListener.Instrument(upiPaymentType, "upiPaymentType");
        addFragmentOnAttachListener.Instrument(result, "result");
        AuthModel model = ExtensionsKt.asAuthModel(base64Request);
        AnalyticsClient.MerchantKey merchantKey = AnalyticsClient.tracker;
        Map<String, Object> params = ((AnalyticsClient.MerchantKey) null).buildParams(model.getMerchantKey(), model.getAccountKey(), model.getCustomer().getId(), model.getOrderNumber(), model.getAmount());
        // Put after buildParams, so these three entries replace any same-named keys in the
        // returned map.
        params.put("txnRefNo", txnRefNo);
        params.put("upiPaymentType", upiPaymentType);
        params.put("result", result);
        AnalyticsClient.MerchantKey merchantKey2 = AnalyticsClient.tracker;
        ((AnalyticsClient.MerchantKey) null).track("UpiPaymentInitStatus", params);
    }

    /**
     * Only base64Request and upiPaymentType are passed to Instrument; txnRefNo, resultCode and
     * paymentResponse may arrive null.
     */
    public static void logUpiPaymentEnd(String base64Request, String txnRefNo, String upiPaymentType, String resultCode, String paymentResponse) {
        addFragmentOnAttachListener.Instrument(base64Request, "base64Request");
        addFragmentOnAttachListener.Instrument(upiPaymentType, "upiPaymentType");
        AuthModel model = ExtensionsKt.asAuthModel(base64Request);
        AnalyticsClient.MerchantKey merchantKey = AnalyticsClient.tracker;
        Map<String, Object> params = ((AnalyticsClient.MerchantKey) null).buildParams(model.getMerchantKey(), model.getAccountKey(), model.getCustomer().getId(), model.getOrderNumber(), model.getAmount());
        // txnRefNo goes in whatever its value, while the two later keys appear only when they are
        // non-empty.
        params.put("txnRefNo", txnRefNo);
        if (!TextUtils.isEmpty(resultCode)) {
            params.put("resultCode", resultCode);
        }
        if (!TextUtils.isEmpty(paymentResponse)) {
            params.put("paymentResponse", paymentResponse);
        }
        AnalyticsClient.MerchantKey merchantKey2 = AnalyticsClient.tracker;
        ((AnalyticsClient.MerchantKey) null).track("UpiPaymentEnd", params);
    }

    /**
     * result is required and always added, and status is optional.
     */
    public static void logUpiPaymentStatus(String base64Request, String upiPaymentType, String result, String status) {
        addFragmentOnAttachListener.Instrument(base64Request, "base64Request");
        addFragmentOnAttachListener.Instrument(upiPaymentType, "upiPaymentType");
        addFragmentOnAttachListener.Instrument(result, "result");
        AuthModel model = ExtensionsKt.asAuthModel(base64Request);
        AnalyticsClient.MerchantKey merchantKey = AnalyticsClient.tracker;
        Map<String, Object> params = ((AnalyticsClient.MerchantKey) null).buildParams(model.getMerchantKey(), model.getAccountKey(), model.getCustomer().getId(), model.getOrderNumber(), model.getAmount());
        params.put("upiPaymentType", upiPaymentType);
        // For example, status="" or null gives an event with just the shared fields,
        // upiPaymentType and result.
        if (!TextUtils.isEmpty(status)) {
            params.put("status", status);
        }
        params.put("result", result);
        AnalyticsClient.MerchantKey merchantKey2 = AnalyticsClient.tracker;
        ((AnalyticsClient.MerchantKey) null).track("UpiPaymentStatus", params);
    }

    /**
     * Takes an already decoded AuthModel, so no asAuthModel call is made; the model itself is
     * passed to Instrument before its fields are read.
     */
    public static void logUpiLanded(AuthModel authModel) {
        addFragmentOnAttachListener.Instrument(authModel, "authModel");
        AnalyticsClient.MerchantKey merchantKey = AnalyticsClient.tracker;
        Map<String, Object> params = ((AnalyticsClient.MerchantKey) null).buildParams(authModel.getMerchantKey(), authModel.getAccountKey(), authModel.getCustomer().getId(), authModel.getOrderNumber(), authModel.getAmount());
        AnalyticsClient.MerchantKey merchantKey2 = AnalyticsClient.tracker;
        ((AnalyticsClient.MerchantKey) null).track("UpiLanded", params);
    }

    /**
     * Works like logUpiLanded but tracks the event as UpiCollectLanded.
     */
    public static void logUpiCollectLanded(AuthModel authModel) {
        addFragmentOnAttachListener.Instrument(authModel, "authModel");
        AnalyticsClient.MerchantKey merchantKey = AnalyticsClient.tracker;
        Map<String, Object> params = ((AnalyticsClient.MerchantKey) null).buildParams(authModel.getMerchantKey(), authModel.getAccountKey(), authModel.getCustomer().getId(), authModel.getOrderNumber(), authModel.getAmount());
        AnalyticsClient.MerchantKey merchantKey2 = AnalyticsClient.tracker;
        ((AnalyticsClient.MerchantKey) null).track("UpiCollectLanded", params);
    }
}
