/*
 * Execution-context element that carries an HTTP response with its body removed. The constructor
 * strips the body from the response and, recursively, from its cache and network responses, so
 * only status, headers and similar metadata remain. Every instance reports the shared KEY, and
 * plus, get, minusKey and fold check their argument for null and then hand off to the interface's
 * default implementations.
 */
package o;

import com.apollographql.apollo.api.ExecutionContext;
import kotlin.jvm.functions.Function2;
import okhttp3.Response;

public final class ResponseContext implements ExecutionContext.Element {

    private final ExecutionContext.Key<?> key;

    private final Response response;

    /**
     * Shared by every instance, so a lookup or removal by KEY matches any ResponseContext.
     */
    public static final Key KEY = new Key((byte) 0);

    @Override
    public ExecutionContext.Key<?> getKey() {
        return this.key;
    }

    public ResponseContext(Response response) {
        KotlinIntrinsics.checkParameterIsNotNull(response, "response");
        this.response = this.stripBody(response);
        this.key = KEY;
    }

    /** The response this context was built from, without its body. */
    public final Response getResponse() {
        return this.response;
    }

    @Override
    public ExecutionContext plus(ExecutionContext context) {
        KotlinIntrinsics.checkParameterIsNotNull(context, "context");
        return ExecutionContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public <E extends ExecutionContext.Element> E get(ExecutionContext.Key<E> key) {
        KotlinIntrinsics.checkParameterIsNotNull(key, "key");
        return ExecutionContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public ExecutionContext minusKey(ExecutionContext.Key<?> key) {
        KotlinIntrinsics.checkParameterIsNotNull(key, "key");
        return ExecutionContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super ExecutionContext.Element, ? extends R> operation) {
        KotlinIntrinsics.checkParameterIsNotNull(operation, "operation");
        return ExecutionContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    /**
     * Rebuilds the response without a body. Nested cache and network responses are stripped the
     * same way, so a response whose network response had a body keeps no body at any level.
     */
    private final Response stripBody(Response response) {
        Response.Builder builder = response.newBuilder();
        if (response.body() != null) {
            builder.body(null);
        }

        Response cachedResponse = response.cacheResponse();
        if (cachedResponse != null) {
            builder.cacheResponse(this.stripBody(cachedResponse));
        }

        Response networkResponse = response.networkResponse();
        if (networkResponse != null) {
            builder.networkResponse(this.stripBody(networkResponse));
        }

        Response it = builder.build();
        KotlinIntrinsics.checkNotNullExpressionValue(it, "builder.build()");
        return it;
    }

    /**
     * The byte argument is unused; this constructor only delegates to the private no-argument one.
     */
    public static final class Key implements ExecutionContext.Key<ResponseContext> {
        private Key() {}

        public Key(byte b) {
            this();
        }
    }
}
