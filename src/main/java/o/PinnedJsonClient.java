/*
 * Posts a JSON body over OkHttp with certificate pinning and reports the result asynchronously
 * through ResponseCallback. init must run first to set serviceLocator, which supplies the hostname
 * verifier. Each postRequest builds a fresh client, headers and request, then queues the call. Any
 * exception thrown during that setup is rethrown unchanged.
 */
package o;

import android.util.Base64;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import jmjou.jmjou_2;

import okhttp3.CacheControl;
import okhttp3.CertificatePinner;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public final class PinnedJsonClient implements NetworkClient, ObjectFactoryInitializer {
    public jmjou_2 serviceLocator;

    @Override
    public final void postRequest(String endPoint, Map headers, String body, ResponseListener listener) {
        try {
            Intrinsics.checkNotNullParameter(endPoint, "endPoint");
            Intrinsics.checkNotNullParameter(headers, "headers");
            Intrinsics.checkNotNullParameter(body, "body");
            Intrinsics.checkNotNullParameter(listener, "listener");
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(15000, TimeUnit.MILLISECONDS);
            builder.readTimeout(15000, TimeUnit.MILLISECONDS);
            DebugInterceptor interceptor = null;
            // The debug interceptor is added only when both this locator and the static
            // jmjou_2.valueOf are non-null.
            if (!(this.serviceLocator == null || jmjou_2.valueOf == null)) {
                DebugInterceptor.Builder interceptorBuilder = new DebugInterceptor.Builder(jmjou_2.valueOf);
                interceptor = interceptorBuilder.build();
            }
            if (interceptor != null) {
                builder.addInterceptor(interceptor);
            }
            jmjou_2 locator = this.serviceLocator;
            // Throws NullPointerException if init has not been called, even though the interceptor
            // check above tolerates null.
            Intrinsics.checkNotNull(locator);
            builder.hostnameVerifier(locator.valueOf(SdkHostnameVerifier.class));
            // Four public-key pins, all for the same host. OkHttp accepts a connection to that
            // host if any pin matches its certificate chain, and leaves other hosts unpinned.
            CertificatePinner.Builder pinnerBuilder = new CertificatePinner.Builder();
            pinnerBuilder.add("phonepe.com", "sha256/47DEQpj8HBSa+/TImW+5JCeuQeRkm5NMpJWZG3hSuFU=");
            pinnerBuilder.add("phonepe.com", "sha256/9Bwm9kIBsrAcvjMPTDjBzKtSD8OnnsGZPwlTJDMKteA=");
            CertificatePinner certificatePinners = pinnerBuilder.add("phonepe.com", "sha256/8Rw90Ej3Ttt8RRkrg+WYDS9n7IS03bk5bjP/UXPtaY8=").add("phonepe.com", "sha256/Ko8tivDrEjiY90yGasP6ZpBU4jwXvHqVvQI0GS3GNdA=").build();
            Intrinsics.checkNotNullExpressionValue(certificatePinners, "Builder().apply {\n      \u2026_HASH3)\n        }.build()");
            builder.certificatePinner(certificatePinners);
            OkHttpClient client = builder.build();
            Intrinsics.checkNotNullExpressionValue(client, "Builder().apply {\n      \u2026er()) }\n        }.build()");
            Headers.Builder headerBuilder = new Headers.Builder();
            // Every value is cast to String, so a non-String value throws ClassCastException
            // before any request is sent.
            for (String name : (Set<String>) headers.keySet()) {
                headerBuilder.add(name, (String) headers.get(name));
            }
            Headers requestHeaders = headerBuilder.build();
            Intrinsics.checkNotNullExpressionValue(requestHeaders, "headerBuilder.build()");
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            // body must be JSON-object text; otherwise the JSONException reaches the caller
            // through sneakyThrow.
            JSONObject requestJson = new JSONObject(body);
            // The Base64 request is also sent decoded, as JSON.
            if (requestJson.has("request")) {
                // Flag 0 is Base64.DEFAULT. The decoded bytes must themselves be JSON-object text,
                // and the original request field stays in the body beside the decoded copy.
                byte[] decoded = Base64.decode(requestJson.getString("request"), 0);
                Intrinsics.checkNotNullExpressionValue(decoded, "decode(currRequest, Base64.DEFAULT)");
                requestJson.put("xSPNVdecodedRequest", new JSONObject(new String(decoded, FragmentManager$OnBackStackChangedListener.valueOf)));
            }
            String requestString = requestJson.toString();
            Intrinsics.checkNotNullExpressionValue(requestString, "currRequestJSON.toString()");
            RequestBody requestBody = RequestBody.create(mediaType, requestString);
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(endPoint);
            requestBuilder.headers(requestHeaders);
            // Forces a network fetch, which matches isCachingAllowed returning false.
            requestBuilder.cacheControl(new CacheControl.Builder().noCache().build());
            requestBuilder.post(requestBody);
            Request request = requestBuilder.build();
            Intrinsics.checkNotNullExpressionValue(request, "Builder().apply {\n      \u2026stBody)\n        }.build()");
            // enqueue returns at once, so the listener sees the outcome only through
            // ResponseCallback, never through a return value.
            client.newCall(request).enqueue(new ResponseCallback(listener));
        } catch (Throwable thrown) {
            // Also rethrows checked exceptions such as JSONException, although the method declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void init(jmjou_2 serviceLocator, jmjou_2.chmha config) {
        this.serviceLocator = serviceLocator;
    }

    @Override
    public final boolean isCachingAllowed() {
        return false;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast lets the method throw without wrapping. Its RuntimeException result is
        // never returned; it only exists so callers can write it in throw statements.
        throw (T) thrown;
    }
}
