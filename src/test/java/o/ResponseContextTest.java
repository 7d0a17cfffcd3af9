/*
 * Wraps a complete OkHttp response in a ResponseContext and checks that the status code and
 * headers stay readable while the body does not.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The execution context element that carries an HTTP response. */
public class ResponseContextTest {
    @Test
    public void keepsTheResponseWithoutItsBody() {
        // Request, protocol, code and message are the parts OkHttp's Response.Builder requires
        // before build(); the body is added so its absence afterwards is meaningful.
        Response response = new Response.Builder()
                .request(new Request.Builder().url("http://localhost/graphql").build())
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK")
                .header("Date", "Mon, 01 Jan 2024 00:00:00 GMT")
                .body(ResponseBody.create(MediaType.parse("application/json"), "{\"data\":{}}"))
                .build();

        ResponseContext context = new ResponseContext(response);

        assertEquals(200, context.getResponse().code());
        assertEquals("Mon, 01 Jan 2024 00:00:00 GMT", context.getResponse().header("Date"));
        assertNull(context.getResponse().body());
    }
}
