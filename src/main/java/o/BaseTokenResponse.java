package o;

import com.amazon.identity.auth.device.AuthError;

import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The sign-in server's answer to a token request: its JSON body read into the token it carries.
 */
abstract class BaseTokenResponse {
    final HttpResponse httpResponse;
    final String appId;
    final String requestId;

    BaseTokenResponse(HttpResponse httpResponse, String appId, String requestId) {
        this.httpResponse = httpResponse;
        this.appId = appId;
        this.requestId = requestId;
    }

    /** Whether a failed request with this error and description is worth repeating. */
    abstract boolean shouldRetry(String first, String second);

    /** Reads the body of the answer as JSON and hands it to parseToken. */
    public AccessTokenData getToken() throws AuthError {
        try {
            return parseToken(new JSONObject(EntityUtils.toString(httpResponse.getEntity(), "UTF-8")));
        } catch (JSONException | java.io.IOException e) {
            throw new AuthError("Token response is not JSON: " + e.getMessage(), AuthError.ERROR_TYPE.ERROR_JSON);
        }
    }

    /** The token in the JSON, or null when it holds no access token. */
    public AccessTokenData parseToken(JSONObject json) throws AuthError {
        String token = json.optString("access_token", null);
        if (token == null || token.isEmpty()) {
            return null;
        }
        return new AccessTokenData(token, json.optString("token_type", "bearer"), json.optLong("expires_in", 0));
    }
}
