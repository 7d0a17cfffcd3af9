package core;

import android.util.Log;

import com.alralin.commons.AuthModel;

import java.util.Arrays;

/**
 * The pay-later requests' tracking events: each is logged with its order and outcome. The kit's
 * analytics sender (o.AlraLinAnalytics) is not in the build. The ...WithDefaults forms take a
 * mask of the arguments left at their default (null).
 */
public final class PayLaterTracker {
    public static final PayLaterTracker INSTANCE = new PayLaterTracker();

    private PayLaterTracker() {
    }

    private static void track(String event, AuthModel authModel, Object... fields) {
        Log.d("PayLaterTracker", event + " order=" + authModel.getOrderNumber()
                + " amount=" + authModel.getAmount() + " " + Arrays.toString(fields));
    }

    public void onEligibilityRequested(AuthModel authModel) {
        track("eligibility_requested", authModel);
    }

    public void onEligibilityChecked(AuthModel authModel, boolean eligible, String code, String description) {
        track("eligibility_checked", authModel, eligible, code, description);
    }

    public static void onEligibilityCheckedWithDefaults(PayLaterTracker tracker, AuthModel authModel,
            boolean eligible, String code, String description, int mask) {
        tracker.onEligibilityChecked(authModel, eligible, (mask & 4) != 0 ? null : code,
                (mask & 8) != 0 ? null : description);
    }

    public void onUnlinkRequested(AuthModel authModel) {
        track("unlink_requested", authModel);
    }

    public void onUnlinkResult(AuthModel authModel, boolean delinked, String code, String description) {
        track("unlink_result", authModel, delinked, code, description);
    }

    public static void onUnlinkResultWithDefaults(PayLaterTracker tracker, AuthModel authModel,
            boolean delinked, String code, String description, int mask) {
        tracker.onUnlinkResult(authModel, delinked, (mask & 4) != 0 ? null : code,
                (mask & 8) != 0 ? null : description);
    }

    public void onPaymentInitiated(AuthModel authModel, String transactionRefNo, String dueDate,
            String code, String description) {
        track("payment_initiated", authModel, transactionRefNo, dueDate, code, description);
    }

    public static void onPaymentInitiatedWithDefaults(PayLaterTracker tracker, AuthModel authModel,
            String transactionRefNo, String dueDate, String code, String description, int mask) {
        tracker.onPaymentInitiated(authModel, (mask & 2) != 0 ? null : transactionRefNo,
                (mask & 4) != 0 ? null : dueDate, (mask & 8) != 0 ? null : code,
                (mask & 16) != 0 ? null : description);
    }

    public void onAutoDebitStarted(AuthModel authModel, String transactionRefNo, String dueDate, boolean retried) {
        track("auto_debit_started", authModel, transactionRefNo, dueDate, retried);
    }

    public void onAutoDebitResult(AuthModel authModel, String transactionRefNo, String dueDate,
            boolean retried, String code, String description) {
        track("auto_debit_result", authModel, transactionRefNo, dueDate, retried, code, description);
    }

    public static void onAutoDebitResultWithDefaults(PayLaterTracker tracker, AuthModel authModel,
            String transactionRefNo, String dueDate, boolean retried, String code, String description,
            int mask) {
        tracker.onAutoDebitResult(authModel, (mask & 2) != 0 ? null : transactionRefNo,
                (mask & 4) != 0 ? null : dueDate, retried, (mask & 16) != 0 ? null : code,
                (mask & 32) != 0 ? null : description);
    }
}
