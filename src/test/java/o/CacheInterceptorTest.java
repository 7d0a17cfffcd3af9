/*
 * Runs CacheInterceptor inside an OkHttpClient whose second interceptor answers every request
 * itself, so no network is used. Its 200 response carries an ETag, no-store Cache-Control, an
 * X-Category header and an optional X-TTL. CacheInterceptor rewrites that canned response, and the
 * tests read both the response and the request it was made for. The static
 * DreamApplication.isCacheEnabled switches on the caching path and is reset after each test.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.app.dream11.dream11.DreamApplication;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CacheInterceptorTest {

    private static Response call(Request request, String ttl) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new CacheInterceptor())
                .addInterceptor(chain -> {
                    Response.Builder builder = new Response.Builder().request(chain.request())
                            .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .header("ETag", "x").header("Cache-Control", "no-store").header("X-Category", "match")
                            .body(ResponseBody.create(MediaType.parse("application/json"), "{}"));
                    if (ttl != null) builder.header("X-TTL", ttl);
                    return builder.build();
                }).build();
        return client.newCall(request).execute();
    }

    @After
    public void disableCache() {
        // The flag is static, so leaving it true would carry the caching path into later tests.
        DreamApplication.isCacheEnabled = false;
    }

    @Test
    public void aCacheablePostIsReboundToGetAndRecordedUnderItsOperation() throws Exception {
        DreamApplication.isCacheEnabled = true;
        String body = "{\"query\":\"query MiniProfileQuery {}\",\"operationName\":\"MiniProfileQuery\"}";
        Request post = new Request.Builder().url("http://localhost/graphql/query")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();

        // With X-TTL 300, the interceptor replies with a public max-age of 300 and drops the ETag.
        Response response = call(post, "300");

        assertEquals("public, max-age=300", response.header("Cache-Control"));
        assertNull(response.header("ETag"));
        assertEquals("GET", response.request().method());
        // The identifier is the body length, then "**", then the body's String hashCode, the same
        // shape CacheKeys.hashKey produces.
        assertEquals(body.length() + "**" + body.hashCode(), response.request().url().queryParameter("dream11CacheIdentifier"));
        // The key is the URL path, then /query/androidfull/, then the operation name, with
        // MiniProfileQuery recorded as MiniProfile. The stored value joins the key, the TTL and
        // X-Category with ##. It is saved in the api_cache preferences under "cache" plus the
        // key's hashCode.
        String key = "/graphql/query/query/androidfull/MiniProfile";
        assertEquals(key + "##300##match", RuntimeEnvironment.getApplication()
                .getSharedPreferences("api_cache", Context.MODE_PRIVATE).getString("cache" + key.hashCode(), null));
    }

    @Test
    public void aMissingOrBadTtlGivesMaxAgeZeroAndKeepsTheRequest() throws Exception {
        Request get = new Request.Builder().url("http://localhost/a").build();
        // A missing X-TTL and a non-numeric one both end as max-age=0, and the GET is sent on
        // without a cache identifier.
        assertEquals("public, max-age=0", call(get, null).header("Cache-Control"));
        Response bad = call(get, "soon");
        assertEquals("public, max-age=0", bad.header("Cache-Control"));
        assertNull(bad.request().url().queryParameter("dream11CacheIdentifier"));
    }
}
