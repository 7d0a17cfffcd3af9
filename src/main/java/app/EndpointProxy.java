/*
 * Turns an annotated endpoint interface into working calls. create parses the base address and
 * returns a proxy whose invoke builds an OkHttp request from a method's annotations and arguments
 * and wraps it in an EndpointCall. Nothing is sent until that call is executed or enqueued.
 * EndpointCall runs the request and reads the answer with the same Gson instance that wrote the
 * body.
 */
package app;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Map;

import o.FastScroller$AnimatorListener;
import o.ensureAnchorIsInCorrectSpan;
import o.getSpanCount;
import o.getSpanSize;
import o.layoutChunk;
import o.onInitializeAccessibilityNodeInfoForItem;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An endpoint interface in the app's own HTTP mapping, sent on an OkHttp client: getSpanSize is a
 * GET and getSpanCount a POST of the given path (resolved against the base address); a
 * ensureAnchorIsInCorrectSpan argument is the JSON body, a onInitializeAccessibilityNodeInfoForItem
 * map and each layoutChunk argument are query parameters. An answer's body is read as JSON into the
 * call's type, or handed over raw for a ResponseBody.
 */
public final class EndpointProxy implements InvocationHandler {
    /**
     * The content type of every JSON body.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
    private final HttpUrl baseUrl;
    private final OkHttpClient client;
    /**
     * One Gson per proxy, shared by all of its calls both to write bodies and to read answers.
     */
    private final Gson gson = new Gson();

    private EndpointProxy(HttpUrl baseUrl, OkHttpClient client) {
        this.baseUrl = baseUrl;
        this.client = client;
    }

    public static <T> T create(Class<T> endpoints, String baseUrl, OkHttpClient client) {
        HttpUrl url = HttpUrl.parse(baseUrl);
        // An unparsable base address fails here, at creation, rather than on the first call.
        if (url == null) {
            throw new IllegalArgumentException("Illegal URL: " + baseUrl);
        }
        // The proxy implements only the given interface and is loaded through that interface's
        // class loader.
        return endpoints.cast(Proxy.newProxyInstance(endpoints.getClassLoader(), new Class<?>[]{endpoints},
                new EndpointProxy(url, client)));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // equals, hashCode and toString are answered by this handler and are never sent as
        // requests.
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        getSpanSize get = method.getAnnotation(getSpanSize.class);
        getSpanCount post = method.getAnnotation(getSpanCount.class);
        // A method with neither annotation cannot be mapped, so it fails when called.
        if (get == null && post == null) {
            throw new UnsupportedOperationException(method.getName() + " names no HTTP method");
        }
        // If both annotations are present, the GET path wins. The path is resolved against the
        // base: users under a base path ending in api/ becomes api/users, while a path starting
        // with a slash replaces the base's whole path.
        HttpUrl.Builder url = baseUrl.resolve(get != null ? get.Instrument() : post.values()).newBuilder();
        RequestBody body = null;
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation annotation : annotations[i]) {
                // A later body argument replaces an earlier one, and a null argument is written as
                // JSON null.
                if (annotation instanceof ensureAnchorIsInCorrectSpan) {
                    body = RequestBody.create(JSON, gson.toJson(args[i]));
                } else if (annotation instanceof layoutChunk && args[i] != null) {
                    url.addQueryParameter(((layoutChunk) annotation).valueOf(), String.valueOf(args[i]));
                } else if (annotation instanceof onInitializeAccessibilityNodeInfoForItem && args[i] != null) {
                    // Each map entry becomes its own parameter, and a null value is sent as the
                    // text "null".
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) args[i]).entrySet()) {
                        url.addQueryParameter(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                    }
                }
            }
        }
        // OkHttp rejects a POST without a body, so an empty body is supplied; a GET method must
        // take no body argument, because OkHttp rejects a GET with a body too.
        if (post != null && body == null) {
            body = RequestBody.create(null, new byte[0]);
        }
        Request request = new Request.Builder().url(url.build()).method(get != null ? "GET" : "POST", body).build();
        // The answer type is the return type's first type argument, so a method returning a call
        // of User is read as User; a return type without type arguments throws ClassCastException
        // here.
        Type answer = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        return new EndpointCall<>(client, request, answer, gson);
    }

    /**
     * The OkHttp call is made at construction, so each EndpointCall can run only once, and clone
     * gives a fresh one.
     */
    static final class EndpointCall<T> implements FastScroller$AnimatorListener<T> {
        private final OkHttpClient client;
        private final Request request;
        private final Type answer;
        private final Gson gson;
        private final okhttp3.Call call;

        EndpointCall(OkHttpClient client, Request request, Type answer, Gson gson) {
            this.client = client;
            this.request = request;
            this.answer = answer;
            this.gson = gson;
            this.call = client.newCall(request);
        }

        @Override
        public Response<T> execute() throws IOException {
            // Blocks the calling thread until the answer has been read.
            return read(call.execute());
        }

        @Override
        public void enqueue(final Callback<T> callback) {
            // OkHttp calls back on its own threads, not on the caller's thread.
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call raw, IOException e) {
                    callback.onFailure(EndpointCall.this, e);
                }

                @Override
                public void onResponse(okhttp3.Call raw, okhttp3.Response response) {
                    Response<T> answered;
                    try {
                        // A failure while reading, such as JSON that does not fit the answer type,
                        // goes to onFailure instead of onResponse.
                        answered = read(response);
                    } catch (Throwable t) {
                        callback.onFailure(EndpointCall.this, t);
                        return;
                    }
                    // This call sits outside the try, so a throw from the callback's onResponse is
                    // not turned into onFailure.
                    callback.onResponse(EndpointCall.this, answered);
                }
            });
        }

        @SuppressWarnings("unchecked")
        private Response<T> read(okhttp3.Response response) throws IOException {
            // The body is closed when reading ends, so any body passed on is first copied from its
            // bytes into a new body.
            try (ResponseBody body = response.body()) {
                if (!response.isSuccessful()) {
                    // A status outside 200 to 299 becomes an error response that carries a copy of
                    // the body.
                    return Response.error(ResponseBody.create(body.contentType(), body.bytes()), response);
                }
                // 204 and 205 carry no content, so the body is not read and the value is null.
                if (response.code() == 204 || response.code() == 205) {
                    return Response.success(null, response);
                }
                // A raw ResponseBody answer is copied rather than parsed.
                if (answer == ResponseBody.class) {
                    return Response.success((T) ResponseBody.create(body.contentType(), body.bytes()), response);
                }
                // Gson reads the whole body into the answer type before the body is closed.
                return Response.success((T) gson.fromJson(body.charStream(), answer), response);
            }
        }

        @Override
        public boolean isExecuted() {
            return call.isExecuted();
        }

        @Override
        public void cancel() {
            call.cancel();
        }

        @Override
        public boolean isCanceled() {
            return call.isCanceled();
        }

        /**
         * Builds a new, unrun call for the same request, because a call that has run cannot run
         * again.
         */
        @Override
        public EndpointCall<T> clone() {
            return new EndpointCall<>(client, request, answer, gson);
        }

        @Override
        public Request request() {
            return request;
        }
    }
}
