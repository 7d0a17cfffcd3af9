/*
 * Stand-in for Apollo's RxJava 2 support (apollo-rx2-support), which is not served: turns an
 * Apollo call into an Observable that emits its one response and completes, or fails with the
 * call's exception; disposing the observable cancels the call.
 */
package com.apollographql.apollo.rx2;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import io.reactivex.Observable;

public final class Rx2Apollo {
    private Rx2Apollo() {
    }

    public static <T> Observable<Response<T>> from(final ApolloCall<T> call) {
        return Observable.create(emitter -> {
            emitter.setCancellable(call::cancel);
            call.enqueue(new ApolloCall.Callback<T>() {
                @Override
                public void onResponse(Response<T> response) {
                    emitter.onNext(response);
                    // Completes on the first response, whereas the library waits for the call's
                    // COMPLETED status, so any later responses of the call are dropped here.
                    emitter.onComplete();
                }

                @Override
                public void onFailure(ApolloException e) {
                    emitter.tryOnError(e);
                }
            });
        });
    }
}
