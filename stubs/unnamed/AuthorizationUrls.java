// Stand-in for the Amazon sign-in SDK's authorization URL builder (a sign-in service, not
// served): the sign-in page's address with the client token, the scopes, the request id as state,
// the app's own redirect address and the request's options. The two flags are taken and not used.
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class AuthorizationUrls {
    private AuthorizationUrls() {
    }

    public static String buildUrl(Context context, String packageName, String token, String[] scopes, String requestId,
                                  boolean first, boolean second, Bundle options, RequestHandler handler) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority("www.amazon.com").path("ap/oa")
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("client_id", token)
                .appendQueryParameter("scope", TextUtils.join(" ", scopes))
                .appendQueryParameter("state", requestId)
                .appendQueryParameter("redirect_uri", "amzn://" + packageName);
        if (options != null) {
            for (String key : options.keySet()) {
                Object value = options.get(key);
                if (value instanceof String) {
                    builder.appendQueryParameter(key, (String) value);
                }
            }
        }
        return builder.build().toString();
    }
}
