/*
 * Uses a minimal subclass with null constructor arguments and calls the connection and parameter
 * steps before createRequest. It then checks the method and URI of the resulting request.
 */
package o;

import static org.junit.Assert.assertEquals;

import org.apache.http.client.methods.HttpRequestBase;
import org.junit.Test;

/** A GET request is built for its URL as given, query included. */
public class AbstractHttpGetRequestTest {
    private static final class Request extends AbstractHttpGetRequest<BaseResponse> {
        Request() {
            super(null, null);
        }
    }

    @Test
    public void createRequestBuildsAGetForTheUrl() throws Exception {
        Request request = new Request();
        request.checkConnection();
        request.encodeParams();
        HttpRequestBase get = request.createRequest("https://api.example.test/v1/token?code=a%20b&x=1");
        assertEquals("GET", get.getMethod());
        // The %20 stays escaped, so the URL is neither decoded nor encoded again.
        assertEquals("https://api.example.test/v1/token?code=a%20b&x=1", get.getURI().toString());
    }
}
