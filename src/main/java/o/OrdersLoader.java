/*
 * Loads pages of orders through a GraphQL query client, one page number at a time starting at 1.
 * fetchOrders requests the current page. On a response it updates the end flag from the page size
 * and then posts the orders to the main looper for the success callback; on a failure it posts the
 * exception message to the failure callback there.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.exception.ApolloException;
import com.alneren.payment.GetOrdersQuery;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrdersLoader {
    private boolean endReached;
    private final Function1<String, Unit> failureCallback;
    /**
     * Page number sent with each fetch; it starts at 1 and is changed only by loadNextPage.
     */
    private int counter;
    private final Function1<List<GetOrdersQuery.Order>, Unit> successCallback;

    public OrdersLoader(Function1<? super String, Unit> failure, Function1<? super List<GetOrdersQuery.Order>, Unit> successCallback) {
        Checks.requireNonNull(failure, "failure");
        Checks.requireNonNull(successCallback, "success");
        this.failureCallback = (Function1) failure;
        this.successCallback = (Function1) successCallback;
        this.counter = 1;
    }

    public final Function1<String, Unit> getFailureCallback() {
        return this.failureCallback;
    }

    public final Function1<List<GetOrdersQuery.Order>, Unit> getSuccessCallback() {
        return this.successCallback;
    }

    public final void setEndReached(boolean z) {
        this.endReached = z;
    }

    public final boolean isEndReached() {
        return this.endReached;
    }

    public final void fetchOrders() {
        GetOrdersQueryClient.Fetcher.fetch(this.counter, new ApolloCall.Callback<GetOrdersQuery.Data>() {
            @Override
            public void onResponse(com.apollographql.apollo.api.Response<GetOrdersQuery.Data> response) {
                Checks.requireNonNull(response, "response");
                GetOrdersQuery.Data data = response.getData();
                GetOrdersQuery.OrdersPage page = data != null ? data.getOrdersPage() : null;
                AppLog.debug(new StringBuilder().append("response testing ").append(page).toString());
                GetOrdersQuery.Data latestData = response.getData();
                GetOrdersQuery.OrdersPage latestPage;
                List<GetOrdersQuery.Order> orders;
                int size;
                // A null at any level (data, page or order list) counts as zero orders; for
                // example, a page of 20 leaves endReached false, while 7 orders or no data set it
                // true.
                if (latestData != null && (latestPage = latestData.getOrdersPage()) != null && (orders = latestPage.getOrders()) != null) {
                    size = orders.size();
                } else {
                    size = 0;
                }
                // A page with fewer than 20 orders is the last one
                OrdersLoader.this.setEndReached(size < 20);
                // The flag is set on the response thread before posting, so the success callback
                // already sees the new value; the callback itself always runs on the main thread.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    GetOrdersQuery.Data result = response.getData();
                    GetOrdersQuery.OrdersPage resultPage;
                    List<GetOrdersQuery.Order> resultOrders;
                    if (result == null || (resultPage = result.getOrdersPage()) == null || (resultOrders = resultPage.getOrders()) == null) {
                        // Missing data is delivered as an empty list rather than null.
                        resultOrders = ArrayListFactory.emptyList();
                    }
                    OrdersLoader.this.getSuccessCallback().invoke(resultOrders);
                });
            }

            @Override
            public void onFailure(ApolloException it) {
                Checks.requireNonNull(it, "it");
                AppLog.error("fetch orders error", it);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> OrdersLoader.this.getFailureCallback().invoke(it.getMessage()));
            }
        });
    }

    public final void loadNextPage() {
        // The counter advances before the request and is not changed by its outcome, so after a
        // failure fetchOrders retries the same page while loadNextPage moves past it.
        this.counter++;
        fetchOrders();
    }
}
