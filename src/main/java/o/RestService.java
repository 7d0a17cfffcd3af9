/*
 * Callback-based contract: results and failures arrive through the Apollo call callback rather
 * than a return value.
 */
package o;

import com.alneren.payment.GetPaymentPassesQuery;
import com.apollographql.apollo.ApolloCall;

/** Fetches the passes that a listing offers. */
public interface RestService {
    void fetchPasses(PassesRequest request, ApolloCall.Callback<GetPaymentPassesQuery.Data> callback);
}
