package o;

import okhttp3.Response;

/**
 * Context element stored under the single shared KEY; the other methods defer to the default
 * element behaviour.
 */
public final class ResponseContext implements CallContext.Element {

    private final CallContext.Key<?> key;

    public static final Key KEY = new Key((byte) 0);

    @Override
    public CallContext.Key<?> getKey() {
        return this.key;
    }

    public ResponseContext(Response response) {
        KotlinIntrinsics.checkParameterIsNotNull(response, "response");
        this.stripBody(response);
        this.key = KEY;
    }

    @Override
    public CallContext plus(CallContext context) {
        KotlinIntrinsics.checkParameterIsNotNull(context, "context");
        return CallContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public <E extends CallContext.Element> E get(CallContext.Key<E> key) {
        KotlinIntrinsics.checkParameterIsNotNull(key, "key");
        return CallContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CallContext minusKey(CallContext.Key<?> key) {
        KotlinIntrinsics.checkParameterIsNotNull(key, "key");
        return CallContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public <R> R fold(R initial, BiOperation<? super R, ? super CallContext.Element, ? extends R> operation) {
        KotlinIntrinsics.checkParameterIsNotNull(operation, "operation");
        return CallContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    /**
     * Builds a copy of the response without a body.
     */
    private final Response stripBody(Response response) {
        Response.Builder builder = response.newBuilder();
        if (response.body() != null) {
            builder.body(null);
        }

        Response cachedResponse = response.cacheResponse();
        if (cachedResponse != null) {
            // Cached and network responses are stripped recursively, so no nested response keeps a
            // body.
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
     * Key holds no state, so the identity of the one KEY instance is what distinguishes it. The
     * byte constructor only exists to reach the private one.
     */
    public static final class Key implements CallContext.Key<ResponseContext> {
        private Key() {}

        public Key(byte b) {
            this();
        }
    }
}
