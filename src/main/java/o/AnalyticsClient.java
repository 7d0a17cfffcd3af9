/*
 * Two static pass-throughs. buildParams hands the request's fields to createEventParams and
 * returns its map, and track forwards an event to trackEvent unchanged.
 */
package o;

import java.util.Map;

/**
 * The payment kit's analytics client: builds each event's base fields from the payment request
 * and sends the event through the kit's analytics (AlraLinAnalytics).
 */
public final class AnalyticsClient {
    /**
     * An instance for callers that reach the methods through a field; the methods are static and
     * keep no state.
     */
    public static final MerchantKey tracker = new MerchantKey();

    private AnalyticsClient() {
    }

    public static final class MerchantKey {
        private MerchantKey() {
        }

        /** The base fields of every payment event, in this order. */
        public static Map<String, Object> buildParams(String merchantKey, String accountKey, String customerId,
                String orderNumber, double amount) {
            // Returns the kit's map as is; AnalyticsParamsProvider copies it before adding to it.
            return AlraLinAnalytics.Companion.createEventParams(merchantKey, accountKey, customerId, orderNumber, amount);
        }

        public static void track(String name, Map<String, ?> params) {
            AlraLinAnalytics.Companion.trackEvent(name, params);
        }
    }
}
