/*
 * Drives a token interceptor through a real OkHttp client. Its last interceptor records each
 * request's Authorization header and answers with the next code from a queue. Tokens supplies the
 * access token and a per-test refresh token, and counts refresh checks. The tests can therefore
 * see how many requests went out, with which token, and whether a refresh was considered.
 * remove(0) throws on an empty queue, so each test queues exactly the codes it expects to be used.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The auth interceptor in an OkHttp client; a last interceptor answers each request with the next
 * queued code, in place of the server.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenInterceptorTest {

    /**
     * Callback fake: it never retries, always asks for a refresh when checked, and stores whatever
     * token the interceptor sets.
     */
    static final class Tokens implements TokenInterceptor.TokenCallback {
        String access = "a1";
        String refresh;
        boolean refreshing;
        int refreshChecks;

        @Override public void setRefreshing(boolean z) { refreshing = z; }
        @Override public String getAccessToken() { return access; }
        @Override public String getRefreshToken() { return refresh; }
        /**
         * Reads access at call time, so a token replaced through setAccessToken appears on the
         * resend.
         */
        @Override public Pair<String, String> getTokenPair() { return new Pair<>("Authorization", access); }
        @Override public boolean isRetryable(int code, String body, String url) { return false; }
        @Override public boolean requiresRefresh(int code, String url) { refreshChecks++; return true; }
        @Override public void setAccessToken(String token) { access = token; }
        @Override public void onResponse(Response response) { }
    }

    /**
     * Codes served in order, one for each request that reaches the answering interceptor.
     */
    final List<Integer> codes = new ArrayList<>();
    final List<String> sentTokens = new ArrayList<>();

    /**
     * One interceptor can be passed to several calls, so any state it keeps is seen by later
     * calls.
     */
    Response call(Tokens tokens, TokenInterceptor interceptor) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    sentTokens.add(request.header("Authorization"));
                    // Every answer has the body "body", so tests can check that the body passes
                    // through the interceptor intact.
                    return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                            .code(codes.remove(0)).message("m")
                            .body(ResponseBody.create(MediaType.parse("text/plain"), "body")).build();
                })
                .build();
        // execute runs synchronously, so the lists are filled when it returns.
        return client.newCall(new Request.Builder().url("http://localhost/x").build()).execute();
    }

    @Test
    public void sendsTheAuthHeaderAndPassesSuccessAndServerErrorsOn() throws Exception {
        Tokens tokens = new Tokens();
        TokenInterceptor interceptor = new TokenInterceptor(tokens);
        codes.add(200);
        // Both codes pass through unchanged, each request is sent once with a1, and neither code
        // leads to a refresh check.
        codes.add(503);
        Response ok = call(tokens, interceptor);
        assertEquals(200, ok.code());
        assertEquals("body", ok.body().string());
        Response failed = call(tokens, interceptor);
        assertEquals(503, failed.code());
        assertEquals("body", failed.body().string());
        assertEquals(2, sentTokens.size());
        assertEquals("a1", sentTokens.get(0));
        assertEquals(0, tokens.refreshChecks);
    }

    @Test
    public void unauthorisedRetriesOnceWithTheRefreshToken() throws Exception {
        Tokens tokens = new Tokens();
        tokens.refresh = "r1";
        codes.add(401);
        // A 401 followed by 200: the refresh token r1 becomes the access token and the retry
        // carries it, so two requests go out.
        codes.add(200);
        Response response = call(tokens, new TokenInterceptor(tokens));
        assertEquals(200, response.code());
        assertEquals("r1", tokens.access);
        assertEquals("a1", sentTokens.get(0));
        assertEquals("r1", sentTokens.get(1));
    }

    @Test
    public void withoutARefreshTokenAnswers403AndFailsFastForTheSameToken() throws Exception {
        Tokens tokens = new Tokens();
        // A blank refresh token counts as none. The 401 is turned into 403, and refreshing is left
        // true.
        tokens.refresh = "  ";
        TokenInterceptor interceptor = new TokenInterceptor(tokens);
        codes.add(401);
        codes.add(401);
        // One refresh check is made, then 403 is returned instead of a second request.
        assertEquals(403, call(tokens, interceptor).code());
        assertTrue(tokens.refreshing);
        assertEquals(1, tokens.refreshChecks);
        // The second request is still sent and gets the second 401. Because this token already
        // failed, that 401 becomes 403 and keeps the server's body.
        Response again = call(tokens, interceptor);
        assertEquals(403, again.code());
        assertEquals("body", again.body().string());
        // The second failure takes the fast path: no refresh check, no resend.
        assertEquals(1, tokens.refreshChecks);
        assertEquals(2, sentTokens.size());
        assertFalse(codes.size() > 0);
    }
}
