/*
 * Token response made from an HTTP response: the constructor logs its appId under tag "ba",
 * retrying is turned off, and token parsing reports a missing access token as an error.
 */
package o;

import com.amazon.identity.auth.device.AuthError;

import org.apache.http.HttpResponse;
import org.json.JSONObject;

class OauthCodeForTokenResponse extends BaseTokenResponse {
    private static final String TAG = "ba";

    OauthCodeForTokenResponse(HttpResponse httpResponse, String appId, String requestId) {
        super(httpResponse, appId, requestId);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Creating OauthCodeForTokenResponse appId=");
        stringBuilder.append(appId);
        AuthLogger.log(TAG, stringBuilder.toString());
    }

    @Override
    boolean shouldRetry(String first, String second) {
        // Returns false for any pair of arguments, so this response kind is never retried.
        return false;
    }

    @Override
    public AccessTokenData parseToken(JSONObject jSONObject) throws AuthError {
        AccessTokenData token = super.parseToken(jSONObject);
        // A null from the base parser means no access token was found, so it becomes an ERROR_JSON
        // AuthError rather than being returned.
        if (token != null) {
            return token;
        }
        throw new AuthError("JSON response did not contain an AccessAtzToken", AuthError.ERROR_TYPE.ERROR_JSON);
    }
}
