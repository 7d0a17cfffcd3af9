/*
 * Wraps buy-now-pay-later server calls in static methods that take a base64 request, a checksum
 * and a ResponseListener. Each public method checks its arguments for null and starts a BnplApi
 * stream on the io scheduler. It delivers the result and error callbacks on the main thread
 * scheduler and adds the subscription to one static SubscriptionBag that every call shares. The
 * callbacks turn server data into Response.Complete or Response.Error events. For eligibility,
 * unlinking, payment start and auto-debit, they also report the outcome to PayLaterTracker.
 * Loading events come from private emitters, which the public notify methods expose.
 */
package core;

import com.alralin.commons.AuthModel;
import com.alralin.commons.ErrorResult;
import com.alralin.commons.ExtensionsKt;
import com.alralin.commons.PaymentResult;
import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;
import com.alralin.commons.paylater.PayLaterAvailbilityDetails;
import com.alralin.commons.paylater.PayLaterInitiatePaymentResendResult;
import com.alralin.commons.paylater.PayLaterInitiatePaymentResult;
import com.alralin.graphql.api.BnplAutoDebitPayMutation;
import com.alralin.graphql.api.BnplEligibilityQuery;
import com.alralin.graphql.api.BnplInitiatePaymentMutation;
import com.alralin.graphql.api.BnplInitiatePaymentResendOtpMutation;
import com.alralin.graphql.api.BnplPayWithOtpMutation;
import com.alralin.graphql.api.BnplUnlinkUserMutation;
import com.alralin.graphql.type.BNPL;

import java.util.List;

import o.BnplApi;
import o.DimensionDependencyKt;
import o.VoidResult;

public final class BnplRequests {
    public static final BnplRequests INSTANCE = new BnplRequests();
    /**
     * Shared by every request method; each call adds its new subscription here, so all in-flight
     * BNPL calls sit in this one bag.
     */
    private static final SubscriptionBag client = new SubscriptionBag();

    /**
     * Private, so INSTANCE is the only instance; all state and behaviour are static.
     */
    private BnplRequests() {
    }

    /**
     * Logs the eligibility request with the tracker before the call starts, so a request is
     * recorded even if the stream never emits. The listener then gets Complete with the eligible
     * and linked flags, Complete(false, false) when the reply has no eligibility block, or Error
     * on failure.
     */
    public static void checkAvailability(String base64Request, String checksum, ResponseListener<PayLaterAvailbilityDetails> listener) {
        NullChecks.checkParameter(base64Request, "base64Request");
        NullChecks.checkParameter(checksum, "checksum");
        NullChecks.checkParameter(listener, "listener");

        // Decoded here only for the request event; each callback decodes base64Request again by
        // itself.
        AuthModel authModel = ExtensionsKt.asAuthModel(base64Request);
        PayLaterTracker.INSTANCE.onEligibilityRequested(authModel);

        SubscriptionBag subscriptions = client;
        BnplApi requestFactory = BnplApi.INSTANCE;
        // subscribeOn(io) runs the query off the main thread, and observeOn(mainThread) makes the
        // result and error callbacks, and so their listener events, run on the main thread.
        subscriptions.add(BnplApi.getBnplEligibility(BNPL.LAZYPAY, base64Request, checksum).subscribeOn(WorkerSchedulers.io()).observeOn(UiSchedulers.mainThread()).doOnSubscribe(new AvailabilityOnSubscribe(listener)).subscribe(data -> onEligibilityResult(listener, base64Request, data), it -> onAvailabilityError(base64Request, listener, it)));
    }

    private static final void emitLoading(ResponseListener $listener) {
        NullChecks.checkParameter($listener, "$listener");
        $listener.onEvent(Response.Loading.INSTANCE);
    }

    /**
     * A null data object or a missing eligibility block is not treated as an error: the listener
     * gets Complete with both flags false, and no tracker result is sent.
     */
    private static final void onEligibilityResult(ResponseListener $listener, String $base64Request, BnplEligibilityQuery.Data data) {
        NullChecks.checkParameter($listener, "$listener");
        NullChecks.checkParameter($base64Request, "$base64Request");
        BnplEligibilityQuery.BnplEligibility eligibility = data == null ? null : data.getBnplEligibility();
        VoidResult handled = null;
        // Mask example for the call below: 12 is binary 1100, which sets bits 2 and 3, the code
        // and description positions of onEligibilityChecked(authModel, eligible, code,
        // description), so both stay at their defaults on success.
        if (eligibility != null) {
            // last argument is the bit mask of arguments left at their defaults
            PayLaterTracker.onEligibilityCheckedWithDefaults(PayLaterTracker.INSTANCE, ExtensionsKt.asAuthModel($base64Request), eligibility.isEligible(), null, null, 12);
            $listener.onEvent(new Response.Complete(new PayLaterAvailbilityDetails(eligibility.isEligible(), eligibility.isLinked())));
            handled = VoidResult.INSTANCE;
        }
        // handled stays null only when the branch above was skipped, which is what triggers the
        // negative fallback result.
        if (handled == null) {
            $listener.onEvent(new Response.Complete(new PayLaterAvailbilityDetails(false, false)));
        }
    }

    /**
     * An ErrorResult passes its server code and description to the tracker. Any other throwable
     * passes only getMessage(), and mask 4 (binary 100) leaves just the code at its default. In
     * both cases the listener gets Error wrapping the original throwable.
     */
    private static final void onAvailabilityError(String $base64Request, ResponseListener $listener, Throwable it) {
        NullChecks.checkParameter($base64Request, "$base64Request");
        NullChecks.checkParameter($listener, "$listener");
        if (it instanceof ErrorResult) {
            PayLaterTracker measures = PayLaterTracker.INSTANCE;
            AuthModel asAuthModel = ExtensionsKt.asAuthModel($base64Request);
            ErrorResult errorResult = (ErrorResult) it;
            measures.onEligibilityChecked(asAuthModel, false, errorResult.getCode(), errorResult.getDescription());
        } else {
            PayLaterTracker.onEligibilityCheckedWithDefaults(PayLaterTracker.INSTANCE, ExtensionsKt.asAuthModel($base64Request), false, null, it.getMessage(), 4);
        }
        NullChecks.checkValue(it, "it");
        $listener.onEvent(new Response.Error(it));
    }

    /**
     * Unlike checkAvailability, the AuthModel built here is captured by both callbacks, so the
     * base64 request is decoded only once per call.
     */
    public static void unlinkUser(String base64Request, String checksum, ResponseListener<Boolean> isDelinkedListener) {
        NullChecks.checkParameter(base64Request, "base64Request");
        NullChecks.checkParameter(checksum, "checksum");
        NullChecks.checkParameter(isDelinkedListener, "isDelinkedListener");

        AuthModel authModel = ExtensionsKt.asAuthModel(base64Request);
        PayLaterTracker.INSTANCE.onUnlinkRequested(authModel);

        SubscriptionBag subscriptions = client;
        BnplApi requestFactory = BnplApi.INSTANCE;
        subscriptions.add(BnplApi.unlinkUser(BNPL.LAZYPAY, base64Request, checksum).subscribeOn(WorkerSchedulers.io()).observeOn(UiSchedulers.mainThread()).doOnSubscribe(new UnlinkOnSubscribe(isDelinkedListener)).subscribe(user -> onUnlinkResult(authModel, isDelinkedListener, user), it -> onUnlinkError(authModel, isDelinkedListener, it)));
    }

    private static final void emitLoadingUnlink(ResponseListener $isDelinkedListener) {
        NullChecks.checkParameter($isDelinkedListener, "$isDelinkedListener");
        $isDelinkedListener.onEvent(Response.Loading.INSTANCE);
    }

    /**
     * A null isDelinked flag counts as false for the tracker and for the listener, so the listener
     * always receives a non-null Boolean. Mask 12 leaves the code and description at their
     * defaults.
     */
    private static final void onUnlinkResult(AuthModel $authModel, ResponseListener $isDelinkedListener, BnplUnlinkUserMutation.BnplUnlinkUser it) {
        NullChecks.checkParameter($authModel, "$authModel");
        NullChecks.checkParameter($isDelinkedListener, "$isDelinkedListener");

        Boolean delinked = it.isDelinked();
        PayLaterTracker.onUnlinkResultWithDefaults(PayLaterTracker.INSTANCE, $authModel, delinked == null ? false : delinked.booleanValue(), null, null, 12);

        Boolean isDelinked = it == null ? null : it.isDelinked();
        $isDelinkedListener.onEvent(new Response.Complete(isDelinked == null ? false : isDelinked.booleanValue()));
    }

    /**
     * Unlink failures never reach the listener as Error. After tracking the server code and
     * description, or the message with mask 4 defaulting only the code, the listener gets
     * Complete(false), the same event as a reply saying the user was not delinked.
     */
    private static final void onUnlinkError(AuthModel $authModel, ResponseListener $isDelinkedListener, Throwable it) {
        NullChecks.checkParameter($authModel, "$authModel");
        NullChecks.checkParameter($isDelinkedListener, "$isDelinkedListener");
        if (it instanceof ErrorResult) {
            PayLaterTracker measures = PayLaterTracker.INSTANCE;
            ErrorResult errorResult = (ErrorResult) it;
            measures.onUnlinkResult($authModel, false, errorResult.getCode(), errorResult.getDescription());
        } else {
            PayLaterTracker.onUnlinkResultWithDefaults(PayLaterTracker.INSTANCE, $authModel, false, null, it.getMessage(), 4);
        }
        $isDelinkedListener.onEvent(new Response.Complete(false));
    }

    /**
     * Only base64Request, checksum and listener are null-checked; list is handed to
     * BnplApi.initiatePayment as given. The tracker hears about this request only when it
     * finishes, not when it starts.
     */
    public static void initiatePayment(String base64Request, String checksum, List<String> list, ResponseListener<PayLaterInitiatePaymentResult> listener) {
        NullChecks.checkParameter(base64Request, "base64Request");
        NullChecks.checkParameter(checksum, "checksum");
        NullChecks.checkParameter(listener, "listener");

        SubscriptionBag subscriptions = client;
        moveToPlaceholderGuard();
        BnplApi requestFactory = BnplApi.INSTANCE;
        subscriptions.add(BnplApi.initiatePayment(BNPL.LAZYPAY, base64Request, checksum, list).subscribeOn(WorkerSchedulers.io()).observeOn(UiSchedulers.mainThread()).doOnSubscribe(new InitiateWrapper(listener)).subscribe(payment -> onInitiateResult(base64Request, listener, payment), it -> onInitiateError(base64Request, listener, it)));
    }

    private static final void emitLoadingInitiate(ResponseListener $listener) {
        NullChecks.checkParameter($listener, "$listener");
        $listener.onEvent(Response.Loading.INSTANCE);
    }

    /**
     * Tracks the transaction reference and due date, with mask 24 (binary 11000) defaulting the
     * last two arguments, code and description. It then gives the same two values to the listener;
     * the result constructor takes the due date first and the reference second.
     */
    private static final void onInitiateResult(String $base64Request, ResponseListener $listener, BnplInitiatePaymentMutation.BnplInitiatePayment it) {
        NullChecks.checkParameter($base64Request, "$base64Request");
        NullChecks.checkParameter($listener, "$listener");
        PayLaterTracker.onPaymentInitiatedWithDefaults(PayLaterTracker.INSTANCE, ExtensionsKt.asAuthModel($base64Request), it.getTxnRefNo(), it.getDueDate(), null, null, 24);
        $listener.onEvent(new Response.Complete(new PayLaterInitiatePaymentResult(it.getDueDate(), it.getTxnRefNo())));
    }

    /**
     * An ErrorResult supplies its code and description, with null reference and due date. For
     * other throwables, mask 16 (binary 10000) defaults only the fifth argument, and the message
     * goes in the fourth position.
     */
    private static final void onInitiateError(String $base64Request, ResponseListener $listener, Throwable it) {
        NullChecks.checkParameter($base64Request, "$base64Request");
        NullChecks.checkParameter($listener, "$listener");
        if (it instanceof ErrorResult) {
            PayLaterTracker measures = PayLaterTracker.INSTANCE;
            AuthModel asAuthModel = ExtensionsKt.asAuthModel($base64Request);
            ErrorResult errorResult = (ErrorResult) it;
            measures.onPaymentInitiated(asAuthModel, null, null, errorResult.getCode(), errorResult.getDescription());
        } else {
            PayLaterTracker.onPaymentInitiatedWithDefaults(PayLaterTracker.INSTANCE, ExtensionsKt.asAuthModel($base64Request), null, null, it.getMessage(), null, 16);
        }
        NullChecks.checkValue(it, "it");
        $listener.onEvent(new Response.Error(it));
    }

    /**
     * The listener gets the server's status and remaining attempt count, or Error. Neither this
     * method nor its callbacks send tracker events.
     */
    public static void resendOtp(String transactionRefNo, String base64Request, String checksum, ResponseListener<PayLaterInitiatePaymentResendResult> listener) {
        NullChecks.checkParameter(transactionRefNo, "transactionRefNo");
        NullChecks.checkParameter(base64Request, "base64Request");
        NullChecks.checkParameter(checksum, "checksum");
        NullChecks.checkParameter(listener, "listener");

        SubscriptionBag subscriptions = client;
        BnplApi requestFactory = BnplApi.INSTANCE;
        subscriptions.add(BnplApi.resendOtp(BNPL.LAZYPAY, transactionRefNo, base64Request, checksum).subscribeOn(WorkerSchedulers.io()).observeOn(UiSchedulers.mainThread()).doOnSubscribe(new ResendOtpOnSubscribe(listener)).subscribe(otp -> onResendOtpResult(listener, otp), it -> onResendOtpError(listener, it)));
    }

    private static final void emitLoadingResend(ResponseListener $listener) {
        NullChecks.checkParameter($listener, "$listener");
        $listener.onEvent(Response.Loading.INSTANCE);
    }

    private static final void onResendOtpResult(ResponseListener $listener, BnplInitiatePaymentResendOtpMutation.BnplInitiatePaymentResendOtp it) {
        NullChecks.checkParameter($listener, "$listener");
        $listener.onEvent(new Response.Complete(new PayLaterInitiatePaymentResendResult(it.getStatus(), it.getAttemptsRemaining())));
    }

    private static final void onResendOtpError(ResponseListener $listener, Throwable it) {
        NullChecks.checkParameter($listener, "$listener");
        NullChecks.checkValue(it, "it");
        $listener.onEvent(new Response.Error(it));
    }

    /**
     * BnplApi.payWithOtp takes the transaction reference and OTP before the provider constant, an
     * order unlike the other BnplApi calls in this class.
     */
    public static void payWithOtp(String transactionRefNo, String otp, String base64Request, String checksum, ResponseListener<PaymentResult> listener) {
        NullChecks.checkParameter(transactionRefNo, "transactionRefNo");
        NullChecks.checkParameter(otp, "otp");
        NullChecks.checkParameter(base64Request, "base64Request");
        NullChecks.checkParameter(checksum, "checksum");
        NullChecks.checkParameter(listener, "listener");

        SubscriptionBag subscriptions = client;
        BnplApi requestFactory = BnplApi.INSTANCE;
        subscriptions.add(BnplApi.payWithOtp(transactionRefNo, otp, BNPL.LAZYPAY, base64Request, checksum).subscribeOn(WorkerSchedulers.io()).observeOn(UiSchedulers.mainThread()).doOnSubscribe(new PayWithOtpOnSubscribe(listener)).subscribe(payment -> onPayWithOtpResult(listener, payment), it -> onPayWithOtpError(listener, it)));
    }

    private static final void emitLoadingPayWithOtp(ResponseListener $listener) {
        NullChecks.checkParameter($listener, "$listener");
        $listener.onEvent(Response.Loading.INSTANCE);
    }

    /**
     * A reply without a paymentResult becomes Error(ErrorResult.Companion.unknown()), not a
     * Complete, so the listener gets either a converted PaymentResult or an error.
     */
    private static final void onPayWithOtpResult(ResponseListener $listener, BnplPayWithOtpMutation.BnplPayWithOtp it) {
        NullChecks.checkParameter($listener, "$listener");
        BnplPayWithOtpMutation.PaymentResult paymentResult = it.getPaymentResult();
        PaymentResult result = paymentResult == null ? null : DimensionDependencyKt.toPaymentResult(paymentResult);
        VoidResult handled = null;
        if (result != null) {
            $listener.onEvent(new Response.Complete(result));
            handled = VoidResult.INSTANCE;
        }
        if (handled == null) {
            $listener.onEvent(new Response.Error(ErrorResult.Companion.unknown()));
        }
    }

    private static final void onPayWithOtpError(ResponseListener $listener, Throwable it) {
        NullChecks.checkParameter($listener, "$listener");
        NullChecks.checkValue(it, "it");
        $listener.onEvent(new Response.Error(it));
    }

    /**
     * This subscribe wrapper is the only one that also receives base64Request, matching
     * emitLoadingAutoDebit, the only loading emitter that needs it to send a tracker start event.
     */
    public static void autoDebitPay(String base64Request, String checksum, List<String> list, ResponseListener<PaymentResult> listener) {
        NullChecks.checkParameter(base64Request, "base64Request");
        NullChecks.checkParameter(checksum, "checksum");
        NullChecks.checkParameter(listener, "listener");

        SubscriptionBag subscriptions = client;
        BnplApi requestFactory = BnplApi.INSTANCE;
        subscriptions.add(BnplApi.autoDebitPay(BNPL.LAZYPAY, base64Request, checksum, list).subscribeOn(WorkerSchedulers.io()).observeOn(UiSchedulers.mainThread()).doOnSubscribe(new AutoDebitOnSubscribe(base64Request, listener)).subscribe(pay -> onAutoDebitResult(base64Request, listener, pay), it -> onAutoDebitError(base64Request, listener, it)));
    }

    /**
     * Sends the auto-debit start event, with nulls and false for the other fields, before the
     * Loading event.
     */
    private static final void emitLoadingAutoDebit(String $base64Request, ResponseListener $listener) {
        NullChecks.checkParameter($base64Request, "$base64Request");
        NullChecks.checkParameter($listener, "$listener");
        PayLaterTracker.INSTANCE.onAutoDebitStarted(ExtensionsKt.asAuthModel($base64Request), null, null, false);
        $listener.onEvent(Response.Loading.INSTANCE);
    }

    private static final void onAutoDebitResult(String $base64Request, ResponseListener $listener, BnplAutoDebitPayMutation.BnplAutoDebitPay it) {
        NullChecks.checkParameter($base64Request, "$base64Request");
        NullChecks.checkParameter($listener, "$listener");
        BnplAutoDebitPayMutation.PaymentResult paymentResult = it.getPaymentResult();
        PaymentResult result = paymentResult == null ? null : DimensionDependencyKt.toPaymentResult(paymentResult);
        // The finish event is sent before result is checked, with mask 48 (binary 110000)
        // defaulting code and description. So it is recorded even when the listener then gets an
        // unknown error.
        PayLaterTracker.onAutoDebitResultWithDefaults(PayLaterTracker.INSTANCE, ExtensionsKt.asAuthModel($base64Request), null, null, false, null, null, 48);
        VoidResult handled = null;
        if (result != null) {
            $listener.onEvent(new Response.Complete(result));
            handled = VoidResult.INSTANCE;
        }
        if (handled == null) {
            $listener.onEvent(new Response.Error(ErrorResult.Companion.unknown()));
        }
    }

    /**
     * An ErrorResult sends its server code and description. Other throwables send their message in
     * the description slot, with mask 16 defaulting only the code. The listener always gets Error
     * with the original throwable.
     */
    private static final void onAutoDebitError(String $base64Request, ResponseListener $listener, Throwable it) {
        NullChecks.checkParameter($base64Request, "$base64Request");
        NullChecks.checkParameter($listener, "$listener");
        if (it instanceof ErrorResult) {
            PayLaterTracker measures = PayLaterTracker.INSTANCE;
            AuthModel asAuthModel = ExtensionsKt.asAuthModel($base64Request);
            ErrorResult errorResult = (ErrorResult) it;
            measures.onAutoDebitResult(asAuthModel, null, null, false, errorResult.getCode(), errorResult.getDescription());
        } else {
            PayLaterTracker.onAutoDebitResultWithDefaults(PayLaterTracker.INSTANCE, ExtensionsKt.asAuthModel($base64Request), null, null, false, null, it.getMessage(), 16);
        }
        NullChecks.checkValue(it, "it");
        $listener.onEvent(new Response.Error(it));
    }

    // Entry points for the subscription callbacks that are declared outside this class.

    /** Nothing is set up before a payment request is built: the client holds no request state. */
    private static void moveToPlaceholderGuard() {
    }

    /**
     * Public forwarders with raw ResponseListener types. Each passes its arguments unchanged to a
     * private emitter or handler, so that method's null checks still apply.
     */
    public static void notifyInitiateLoading(ResponseListener listener) {
        emitLoadingInitiate(listener);
    }

    public static void notifyInitiateResult(String base64Request, ResponseListener listener,
            BnplInitiatePaymentMutation.BnplInitiatePayment payment) {
        onInitiateResult(base64Request, listener, payment);
    }

    public static void notifyInitiateError(String base64Request, ResponseListener listener, Throwable e) {
        onInitiateError(base64Request, listener, e);
    }

    public static void notifyUnlinkLoading(ResponseListener listener) {
        emitLoadingUnlink(listener);
    }

    public static void notifyResendLoading(ResponseListener listener) {
        emitLoadingResend(listener);
    }

    public static void notifyAvailabilityLoading(ResponseListener listener) {
        emitLoading(listener);
    }

    /**
     * Also takes base64Request, because the auto-debit loading path records a tracker start event
     * from it.
     */
    public static void notifyAutoDebitLoading(String base64Request, ResponseListener listener) {
        emitLoadingAutoDebit(base64Request, listener);
    }

    public static void notifyPayWithOtpLoading(ResponseListener listener) {
        emitLoadingPayWithOtp(listener);
    }
}
