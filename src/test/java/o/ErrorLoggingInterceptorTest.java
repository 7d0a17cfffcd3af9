/*
 * Runs ErrorLoggingInterceptor inside a real OkHttp client and reads back what it stored in
 * ResponseMetaDataCache for each URL. The stub interceptor builds a 503 response itself, so no
 * request leaves the test. The X-ERROR-Type header is added only when errorType is not null.
 */
package o;

import static org.junit.Assert.assertEquals;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The interceptor in an OkHttp client; a last interceptor answers in place of the server. */
@RunWith(RobolectricTestRunner.class)
public class ErrorLoggingInterceptorTest {

    private static Response call(String url, String errorType) throws Exception {
        // Interceptors run in the order added, so ErrorLoggingInterceptor sees the response the
        // stub returns.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ErrorLoggingInterceptor())
                .addInterceptor(chain -> {
                    Response.Builder b = new Response.Builder().request(chain.request())
                            .protocol(Protocol.HTTP_1_1).code(503).message("x")
                            .body(ResponseBody.create(null, ""));
                    if (errorType != null) {
                        b.header("X-ERROR-Type", errorType);
                    }
                    return b.build();
                })
                .build();
        return client.newCall(new Request.Builder().url(url).build()).execute();
    }

    @Test
    public void recordsStatusAndErrorTypeOfEachResponse() throws Exception {
        // The interceptor passes the response through, so the caller still gets 503.
        assertEquals(503, call("http://localhost/a", "Cdn").code());
        call("http://localhost/b", null);

        // The cache is a shared singleton keyed by URL, and distinct URLs keep the two calls'
        // entries apart.
        ResponseMetaDataCache.ResponseMetaData a = ResponseMetaDataCache.INSTANCE.findMeta("http://localhost/a");
        assertEquals(503, a.getHttpStatusCode());
        assertEquals("Cdn", a.getCdnErrorType());
        // A response without the header is recorded with "NA" as its error type.
        assertEquals("NA", ResponseMetaDataCache.INSTANCE.findMeta("http://localhost/b").getCdnErrorType());
    }
}
