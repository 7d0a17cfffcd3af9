/*
 * Builds a payment event's base fields from the request through AnalyticsClient and returns them
 * in a HashMap that the caller may change.
 */
package o;

import com.alralin.commons.AuthModel;

import java.util.HashMap;

/** Gives a payment event's base fields, taken from the payment request. */
public interface AnalyticsParamsProvider {
    HashMap<String, Object> baseParams(AuthModel authModel);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * authModel and its customer must be non-null. The built map is copied into a new HashMap,
         * so the caller owns a map it can add to.
         */
        public static HashMap<String, Object> baseParams(AnalyticsParamsProvider provider, AuthModel authModel) {
            return new HashMap<>(AnalyticsClient.MerchantKey.buildParams(authModel.getMerchantKey(),
                    authModel.getAccountKey(), authModel.getCustomer().getId(), authModel.getOrderNumber(),
                    authModel.getAmount()));
        }
    }
}
