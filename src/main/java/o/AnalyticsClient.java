package o;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The payment kit's analytics client: builds each event's base fields from the payment request
 * and sends the event. The kit's analytics server can't be had here, so a sent event is logged.
 */
public final class AnalyticsClient {
    public static final MerchantKey tracker = new MerchantKey();

    private AnalyticsClient() {
    }

    public static final class MerchantKey {
        private MerchantKey() {
        }

        /** The base fields of every payment event, in this order. */
        public static Map<String, Object> buildParams(String merchantKey, String accountKey, String customerId,
                String orderNumber, double amount) {
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("merchantKey", merchantKey);
            params.put("accountKey", accountKey);
            params.put("userID", customerId);
            params.put("merchantOrderId", orderNumber);
            params.put("amount", amount);
            params.put("appVersionSource", "googlePlayStore");
            return params;
        }

        public static void track(String name, Map<String, ?> params) {
            Log.i("AlraLinAnalytics", name + " " + params);
        }
    }
}
