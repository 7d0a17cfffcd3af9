/*
 * Feeds an OauthCodeForTokenResponse an HTTP 200 answer whose entity is a UTF-8 JSON body. Both
 * answers carry status 200, so success or failure comes from the body alone. A body with
 * access_token and expires_in yields those values, while a body holding only an error field makes
 * getToken throw.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.amazon.identity.auth.device.AuthError;
import org.apache.http.HttpVersion;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHttpResponse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The code-for-token answer gives its access token; an answer without one is a JSON error. */
@RunWith(RobolectricTestRunner.class)
public class OauthCodeForTokenResponseTest {
    private static OauthCodeForTokenResponse response(String body) throws Exception {
        BasicHttpResponse http = new BasicHttpResponse(HttpVersion.HTTP_1_1, 200, "OK");
        http.setEntity(new StringEntity(body, "UTF-8"));
        return new OauthCodeForTokenResponse(http, "app-1", "req-1");
    }

    @Test
    public void tokenIsReadAndAMissingTokenFails() throws Exception {
        AccessTokenData token = response("{\"access_token\":\"Atza|1\",\"token_type\":\"bearer\",\"expires_in\":3600}").getToken();
        assertEquals("Atza|1", token.accessToken);
        // expires_in arrives as the JSON number 3600 and is kept unchanged as a count of seconds.
        assertEquals(3600, token.expiresInSeconds);

        try {
            response("{\"error\":\"invalid_grant\"}").getToken();
            fail();
        } catch (AuthError e) {
            assertEquals(AuthError.ERROR_TYPE.ERROR_JSON, e.getType());
        }
    }
}
