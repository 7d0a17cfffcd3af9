/*
 * Every public method ends in track, which copies the context map, adds passCount and, when a pass
 * list is given, passIds, then writes one Log.i line. trackOrderClicked first adds the entity id
 * and type to its own copy of the context. Nothing beyond the log line is produced.
 */
package o;

import android.util.Log;

import com.alneren.payment.GetPaymentPassesQuery;
import com.alneren.payment.type.PaymentEntityType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The pass listing's analytics events: each carries the screen's context params, the number of
 * passes on offer and, where shown, the pass ids. Events are logged under the "PaymentActions" tag.
 */
public final class PaymentActions {
    public static final PaymentActions INSTANCE = new PaymentActions();

    private PaymentActions() {
    }

    public void trackPassesLoaded(GetPaymentPassesQuery.Data response, Map<String, String> context) {
        track("PassesLoaded", response, null, context);
    }

    public void trackPassesError(GetPaymentPassesQuery.Data response, Map<String, String> context) {
        track("PassesError", response, null, context);
    }

    public void trackPassesShown(GetPaymentPassesQuery.Data response, List<GetPaymentPassesQuery.PaymentPass> passes,
            Map<String, String> context) {
        track("PassesShown", response, passes, context);
    }

    public void trackBenefitsShown(GetPaymentPassesQuery.Data response, List<GetPaymentPassesQuery.PaymentPass> passes,
            Map<String, String> context) {
        track("BenefitsShown", response, passes, context);
    }

    public void trackPurchase(GetPaymentPassesQuery.Data response, List<GetPaymentPassesQuery.PaymentPass> passes,
            Map<String, String> context) {
        track("PassSelected", response, passes, context);
    }

    public void trackOrderClicked(GetPaymentPassesQuery.Data response, List<GetPaymentPassesQuery.PaymentPass> passes,
            String entityId, PaymentEntityType entityType, Map<String, String> context) {
        // Copied, so the caller's context map is left unchanged.
        Map<String, String> params = new HashMap<>(context);
        params.put("entityId", entityId);
        // entityType must not be null, since getRawValue is called on it.
        params.put("entityType", entityType.getRawValue());
        track("OrderClicked", response, passes, params);
    }

    private void track(String event, GetPaymentPassesQuery.Data response, List<GetPaymentPassesQuery.PaymentPass> passes,
            Map<String, String> context) {
        // A Map<String, Object> copy, so the count can sit beside the string values; keys added
        // below replace any context keys with the same name.
        Map<String, Object> params = new HashMap<>(context);
        // Counts the passes in the response, not the passes argument; a null response gives 0.
        params.put("passCount", response == null ? 0 : response.getPaymentPasses().getPasses().size());
        if (passes != null) {
            StringBuilder ids = new StringBuilder();
            for (GetPaymentPassesQuery.PaymentPass pass : passes) {
                // Comma-joined without spaces, so ids 3 and 7 give "3,7"; an empty list gives an
                // empty string.
                ids.append(ids.length() == 0 ? "" : ",").append(pass.getId());
            }
            params.put("passIds", ids.toString());
        }
        // The map prints as {key=value, ...} in HashMap order, not in the order the keys were
        // added.
        Log.i("PaymentActions", event + " " + params);
    }
}
