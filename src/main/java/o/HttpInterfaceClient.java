package o;

import com.app.dream11.core.service.HttpInterface;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's endpoints (HttpInterface) over OkHttp: each method's mapping annotations give its GET
 * or POST path, query parameters and JSON body; a successful answer's JSON is read into the
 * method's answer type, or handed on as it is when that type is ResponseBody.
 */
public final class HttpInterfaceClient {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private HttpInterfaceClient() {
    }

    public static HttpInterface create(String baseUrl, OkHttpClient client, Gson gson) {
        HttpUrl base = HttpUrl.get(baseUrl);
        return (HttpInterface) Proxy.newProxyInstance(HttpInterface.class.getClassLoader(),
                new Class<?>[]{HttpInterface.class}, (proxy, method, args) -> {
                    return new EndpointCall<>(client, gson, request(base, gson, method, args),
                            ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0]);
                });
    }

    private static Request request(HttpUrl base, Gson gson, Method method, Object[] args) {
        getSpanSize get = method.getAnnotation(getSpanSize.class);
        String path = get != null ? get.Instrument() : method.getAnnotation(getSpanCount.class).values();
        HttpUrl.Builder url = base.resolve(path.startsWith("/") ? path.substring(1) : path).newBuilder();
        RequestBody body = null;
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; i < annotations.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof layoutChunk) {
                    url.addQueryParameter(((layoutChunk) annotation).valueOf(), String.valueOf(args[i]));
                } else if (annotation instanceof onInitializeAccessibilityNodeInfoForItem) {
                    for (Map.Entry<?, ?> entry : ((Map<?, ?>) args[i]).entrySet()) {
                        url.addQueryParameter(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                    }
                } else if (annotation instanceof ensureAnchorIsInCorrectSpan) {
                    body = RequestBody.create(JSON, gson.toJson(args[i]));
                }
            }
        }
        Request.Builder request = new Request.Builder().url(url.build());
        return get != null ? request.get().build() : request.post(body != null ? body : RequestBody.create(JSON, "")).build();
    }

    /** One endpoint call; like any call it runs once, and clone gives a fresh one. */
    static final class EndpointCall<T> implements FastScroller$AnimatorListener<T> {
        private final OkHttpClient client;
        private final Gson gson;
        private final Request request;
        private final Type answerType;
        private final okhttp3.Call call;

        EndpointCall(OkHttpClient client, Gson gson, Request request, Type answerType) {
            this.client = client;
            this.gson = gson;
            this.request = request;
            this.answerType = answerType;
            this.call = client.newCall(request);
        }

        @Override
        public Response<T> execute() throws IOException {
            return answer(call.execute());
        }

        @SuppressWarnings("unchecked")
        private Response<T> answer(okhttp3.Response raw) throws IOException {
            ResponseBody body = raw.body();
            if (!raw.isSuccessful()) {
                ResponseBody error = ResponseBody.create(body.contentType(), body.bytes());
                return Response.error(error, raw.newBuilder().body(null).build());
            }
            okhttp3.Response stripped = raw.newBuilder().body(null).build();
            if (answerType == ResponseBody.class) {
                return Response.success((T) ResponseBody.create(body.contentType(), body.bytes()), stripped);
            }
            return Response.success((T) gson.fromJson(body.string(), answerType), stripped);
        }

        @Override
        public void enqueue(Callback<T> callback) {
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call failed, IOException e) {
                    callback.onFailure(EndpointCall.this, e);
                }

                @Override
                public void onResponse(okhttp3.Call done, okhttp3.Response raw) {
                    try {
                        callback.onResponse(EndpointCall.this, answer(raw));
                    } catch (IOException | RuntimeException e) {
                        callback.onFailure(EndpointCall.this, e);
                    }
                }
            });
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

        @Override
        public EndpointCall<T> clone() {
            return new EndpointCall<>(client, gson, request, answerType);
        }

        @Override
        public Request request() {
            return request;
        }
    }
}
