/*
 * Follows the Kotlin DefaultImpls pattern: an implementation can forward buildParams to the static
 * DefaultImpls.buildParams, passing itself as provider.
 */
package o;

import com.alralin.commons.AuthModel;

import java.util.HashMap;

/**
 * Builds the base parameters of the payment kit's analytics events from the decoded request: the
 * merchant and account keys, the customer id as userID, the order number and the amount.
 */
public interface ParamsProvider {
    HashMap<String, Object> buildParams(AuthModel authModel);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static HashMap<String, Object> buildParams(ParamsProvider provider, AuthModel authModel) {
            // authModel must not be null, and neither may its customer, since
            // getCustomer().getId() is read without a guard.
            Preconditions.checkParameter(authModel, "authModel");
            // A fresh map each call, so callers may add event keys; the other values may be null,
            // which HashMap accepts.
            HashMap<String, Object> params = new HashMap<>();
            params.put("merchantKey", authModel.getMerchantKey());
            params.put("accountKey", authModel.getAccountKey());
            params.put("userID", authModel.getCustomer().getId());
            params.put("merchantOrderId", authModel.getOrderNumber());
            params.put("amount", authModel.getAmount());
            return params;
        }
    }
}
