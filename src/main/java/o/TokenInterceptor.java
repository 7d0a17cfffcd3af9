/*
 * OkHttp interceptor that adds an auth header built from the callback's token pair and sends the
 * request. On a 401, or a reply the callback marks retryable, it either resends with a new token
 * or turns the reply into a 403. The body is read once into a string, and every returned response
 * gets a body rebuilt from it. A lock on the interceptor serialises failure handling.
 * lastFailedToken stops repeated refresh attempts for a token that already failed.
 */
package o;

import android.util.Pair;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class TokenInterceptor implements Interceptor {

    private final TokenCallback callback;

    /**
     * Starts empty, so a request sent with no access token gets a 403 on its first failure,
     * without any refresh attempt.
     */
    private String lastFailedToken;

    public interface TokenCallback {

        void setRefreshing(boolean z);

        String getAccessToken();

        String getRefreshToken();

        Pair<String, String> getTokenPair();

        boolean isRetryable(int i, String str, String str2);

        boolean requiresRefresh(int i, String str);

        void setAccessToken(String str);

        void onResponse(Response response);
    }

    public TokenInterceptor(TokenCallback callback) {
        Checks.checkParameterNotNull(callback, "callback");
        this.callback = callback;
        lastFailedToken = "";
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String requestAccessToken;
        Checks.checkParameterNotNull(chain, "chain");
        // Snapshot of the access token before sending, with null read as empty. It is compared
        // later to see whether another thread has already replaced the token.
        String str = callback.getAccessToken();
        if (str == null) {
            str = "";
        }
        requestAccessToken = str;
        Request request1 = withAuthHeader(chain.request());
        Response response = chain.proceed(request1);
        callback.onResponse(response);
        ResponseBody cachedBody = response.body();
        // string() consumes the body, so each response returned below needs a new body made from
        // this string and media type.
        String bodyString = cachedBody != null ? cachedBody.string() : null;
        MediaType bodyMediaType = cachedBody != null ? cachedBody.contentType() : null;
        // Replies with codes 500 and above are returned with no retry.
        if (response.code() > 499) {
            Response.Builder newBuilder = response.newBuilder();
            String str2 = bodyString;
            MediaType mediaType = bodyMediaType;
            return newBuilder.body(str2 != null ? ResponseBody.create(mediaType, str2) : null).build();
        }
        Response newResponse;
        if (response.code() == 401 || callback.isRetryable(response.code(), bodyString, request1.url().toString())) {
            // Only one thread at a time handles a failed token.
            synchronized (this) {
                String str3 = callback.getAccessToken();
                String newToken = str3 != null ? str3 : "";
                // The token is unchanged since sending, so this thread must handle it. Otherwise
                // another thread already replaced it, and the request is just resent with the
                // current header.
                if (Checks.areEqual((Object) requestAccessToken, (Object) newToken)) {
                    if (Checks.areEqual((Object) this.lastFailedToken, (Object) newToken)) {
                        return response.newBuilder().code(403).body(bodyString != null ? ResponseBody.create(bodyMediaType, bodyString) : null).build();
                    }
                    boolean isRefreshing = callback.requiresRefresh(response.code(), request1.url().toString());
                    String refreshToken = callback.getRefreshToken();
                    // A null or blank refresh token means no refresh is possible.
                    boolean isRefreshTokenRequired = refreshToken == null || kotlin.text.StringsKt.isBlank(refreshToken);
                    if (isRefreshTokenRequired) {
                        Response forbiddenResponse = response.newBuilder().code(403).body(bodyString != null ? ResponseBody.create(bodyMediaType, bodyString) : null).build();
                        newResponse = forbiddenResponse;
                        // Remembering this token makes the next failure with it return 403 at
                        // once.
                        this.lastFailedToken = newToken;
                        this.callback.setRefreshing(isRefreshing);
                    } else {
                        // The refresh token is stored as the new access token. withAuthHeader then
                        // reads the token pair again to build the retry's header.
                        this.callback.setAccessToken((String) refreshToken);
                        newResponse = chain.proceed(withAuthHeader(request1));
                    }
                    return newResponse;
                }
                newResponse = chain.proceed(withAuthHeader(request1));
            }
            return newResponse;
        }
        Response.Builder newBuilder2 = response.newBuilder();
        String str4 = bodyString;
        return newBuilder2.body(str4 != null ? ResponseBody.create(bodyMediaType, str4) : null).build();
    }

    private Request withAuthHeader(Request request) {
        Request finalRequest;
        Pair<String, String> tokenPair = callback.getTokenPair();
        Request.Builder auth = request.newBuilder();
        // The header is set only when both its name and value are non-null; otherwise the request
        // goes out without it.
        if (!(tokenPair.second == null || tokenPair.first == null)) {
            Object obj = tokenPair.first;
            Checks.checkFieldNotNull(obj, "tokenPair.first");
            String first = (String) obj;
            Object obj2 = tokenPair.second;
            Checks.checkFieldNotNull(obj2, "tokenPair.second");
            auth.header(first, (String) obj2);
        }
        finalRequest = auth.build();
        return finalRequest;
    }
}
