/*
 * Drives PersistedQueryInterceptor with a fake chain that records each outgoing request and its
 * callback instead of sending it, so the test can answer the first attempt by hand. The first
 * attempt goes out as an automatic persisted query without the document. A persistedQueryNotFound
 * error makes the interceptor send the operation again with the document. That error response is
 * never passed to the caller.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.ApolloLogger;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.interceptor.ApolloInterceptor;
import com.apollographql.apollo.interceptor.ApolloInterceptorChain;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

public class PersistedQueryInterceptorTest {

    @Test
    public void notFoundErrorResendsTheQueryDocumentAndDeliversTheRetry() {
        OperationName name = () -> "Feed";
        // A dynamic proxy stands in for the Query. It answers name with "Feed" and operationId
        // with "id1", and returns null for every other method.
        Operation operation = (Operation) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{Query.class},
                (proxy, method, args) -> "name".equals(method.getName()) ? name : "operationId".equals(method.getName()) ? "id1" : null);
        List<ApolloInterceptor.InterceptorRequest> sent = new ArrayList<>();
        List<ApolloInterceptor.CallBack> callbacks = new ArrayList<>();
        ApolloInterceptorChain chain = new ApolloInterceptorChain() {
            @Override public void proceedAsync(ApolloInterceptor.InterceptorRequest request, Executor executor, ApolloInterceptor.CallBack callBack) {
                sent.add(request);
                callbacks.add(callBack);
            }
            @Override public void dispose() {
            }
        };
        List<String> events = new ArrayList<>();
        ApolloInterceptor.CallBack caller = new ApolloInterceptor.CallBack() {
            @Override public void onResponse(ApolloInterceptor.InterceptorResponse response) { events.add("response"); }
            @Override public void onFetch(ApolloInterceptor.FetchSourceType sourceType) { }
            @Override public void onFailure(ApolloException e) { events.add("failure"); }
            @Override public void onCompleted() { events.add("completed"); }
        };

        // Runnable::run executes dispatched work on the calling thread, so each step has finished
        // by the time the call returns.
        new PersistedQueryInterceptor(new ApolloLogger(null), false)
                .interceptAsync(ApolloInterceptor.InterceptorRequest.builder(operation).sendQueryDocument(true).build(), chain, Runnable::run, caller);
        assertFalse(sent.get(0).sendQueryDocument);
        assertTrue(sent.get(0).autoPersistQueries);

        // The error message persistedQueryNotFound is what triggers the resend.
        Response notFound = Response.builder(operation)
                .errors(Collections.singletonList(new Error("persistedQueryNotFound", Collections.emptyList(), Collections.emptyMap()))).build();
        callbacks.get(0).onResponse(new ApolloInterceptor.InterceptorResponse(null, notFound, null));
        assertEquals(2, sent.size());
        assertTrue(sent.get(1).sendQueryDocument);
        // The caller saw nothing from the first attempt. The retry was sent with the caller's own
        // callback, so its outcome goes straight back to the caller.
        assertTrue(events.isEmpty());
        assertEquals(caller, callbacks.get(1));
    }
}
