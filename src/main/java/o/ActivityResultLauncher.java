/*
 * Factory whose interceptors pass each request on to the next chain step after rebuilding it with
 * one flag set to false.
 */
package o;

import com.apollographql.apollo.interceptor.ApolloInterceptor;

import java.util.concurrent.Executor;

public final class ActivityResultLauncher implements InterceptorFactory {

    // Passes a rebuilt copy of the request, with its flag turned off, on to the chain.
    static final class ForwardingInterceptor implements ApolloInterceptor {
        @Override
        public void Instrument() {
        }

        private ForwardingInterceptor() {
        }

        ForwardingInterceptor(byte ignored) {
            this();
        }

        @Override
        public void values(ApolloInterceptor.InstrumentAction request, ActivityResultKt chain, Executor executor, ApolloInterceptor.values callBack) {
            // The same executor and callback are passed on, so the response still goes to the
            // original caller's callback.
            chain.interceptAsync(request.valueOf().valueOf(false).values(), executor, callBack);
        }
    }

    @Override
    public final ApolloInterceptor newInterceptor() {
        return new ForwardingInterceptor((byte) 0);
    }
}
