/*
 * Every event goes to one LinkingAnalytics object read once at class load, and each method passes
 * its arguments through in the same order without checks or changes, so a null code or description
 * reaches the analytics as null. Most events come in pairs, a start event when a request begins
 * and a result event when its answer arrives. The static ...WithDefaults forms reach the same
 * object through LinkingAnalytics' static calls and hand the mask on unchanged.
 */
package core;

import com.alralin.commons.AuthModel;

import o.LinkingAnalytics;

/**
 * The pay-later requests' tracking events under the name the requests call them: each hands on
 * to the kit's linking analytics (o.LinkingAnalytics), which logs the lp_ events. The
 * ...WithDefaults forms take a mask of the arguments left at their default (null), as the
 * analytics' $default forms do.
 */
public final class PayLaterTracker {
    /**
     * The only instance; the private constructor keeps callers from making others.
     */
    public static final PayLaterTracker INSTANCE = new PayLaterTracker();

    private static final LinkingAnalytics analytics = LinkingAnalytics.INSTANCE;

    private PayLaterTracker() {
    }

    /**
     * Start of an eligibility check; pairs with onEligibilityChecked.
     */
    public void onEligibilityRequested(AuthModel authModel) {
        analytics.trackEligibilityCheckTriggered(authModel);
    }

    public void onEligibilityChecked(AuthModel authModel, boolean eligible, String code, String description) {
        analytics.trackEligibilityCheckResponse(authModel, eligible, code, description);
    }

    /**
     * The mask travels alongside the same values as the instance form; which arguments it marks is
     * decided by LinkingAnalytics.
     */
    public static void onEligibilityCheckedWithDefaults(PayLaterTracker tracker, AuthModel authModel,
            boolean eligible, String code, String description, int mask) {
        LinkingAnalytics.trackEligibilityCheckResponse$default(analytics, authModel, eligible, code, description, mask);
    }

    /**
     * Start of an unlink; onUnlinkResult later carries whether the account was delinked.
     */
    public void onUnlinkRequested(AuthModel authModel) {
        analytics.trackUnlinkAccount(authModel);
    }

    public void onUnlinkResult(AuthModel authModel, boolean delinked, String code, String description) {
        analytics.trackAccountDelinked(authModel, delinked, code, description);
    }

    public static void onUnlinkResultWithDefaults(PayLaterTracker tracker, AuthModel authModel,
            boolean delinked, String code, String description, int mask) {
        LinkingAnalytics.trackAccountDelinked$default(analytics, authModel, delinked, code, description, mask);
    }

    /**
     * Initiation has only this response event; no separate start event is sent from here.
     */
    public void onPaymentInitiated(AuthModel authModel, String transactionRefNo, String dueDate,
            String code, String description) {
        analytics.trackInitiatePayResponse(authModel, transactionRefNo, dueDate, code, description);
    }

    public static void onPaymentInitiatedWithDefaults(PayLaterTracker tracker, AuthModel authModel,
            String transactionRefNo, String dueDate, String code, String description, int mask) {
        LinkingAnalytics.trackInitiatePayResponse$default(analytics, authModel, transactionRefNo, dueDate, code, description, mask);
    }

    /**
     * Start of an auto-debit attempt; isFirstAttempt goes with both this event and its result, so
     * retries can be told apart from the first attempt.
     */
    public void onAutoDebitStarted(AuthModel authModel, String transactionRefNo, String dueDate, boolean isFirstAttempt) {
        analytics.trackPaymentTriggered(authModel, transactionRefNo, dueDate, isFirstAttempt);
    }

    public void onAutoDebitResult(AuthModel authModel, String transactionRefNo, String dueDate,
            boolean isFirstAttempt, String code, String description) {
        analytics.trackPaymentResponse(authModel, transactionRefNo, dueDate, isFirstAttempt, code, description);
    }

    public static void onAutoDebitResultWithDefaults(PayLaterTracker tracker, AuthModel authModel,
            String transactionRefNo, String dueDate, boolean isFirstAttempt, String code, String description,
            int mask) {
        LinkingAnalytics.trackPaymentResponse$default(analytics, authModel, transactionRefNo, dueDate, isFirstAttempt, code, description, mask);
    }
}
