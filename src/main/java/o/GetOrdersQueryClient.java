/*
 * A static entry point that forwards a request for one page of orders to the shared RestServices
 * instance, and neither this class nor its nested holder can be instantiated.
 */
package o;

import com.alneren.payment.GetOrdersQuery;
import com.apollographql.apollo.ApolloCall;

/** Sends the orders query for one page through the payments GraphQL client. */
public final class GetOrdersQueryClient {
    private GetOrdersQueryClient() {
    }

    public static final class Fetcher {
        private Fetcher() {
        }

        public static void fetch(int page, ApolloCall.Callback<GetOrdersQuery.Data> callback) {
            shared.RestServices.INSTANCE.fetchOrders(page, callback);
        }
    }
}
