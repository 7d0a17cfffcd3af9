// Stand-in for the Amazon sign-in SDK's response reader (a sign-in service, not served): it reads
// the URL that the sign-in page redirects to. An "error" parameter is an error, a "code" parameter
// is a granted authorization (the code and the scopes asked for), anything else is a cancel.
package o;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;

public final class horizontalScrollTo {
    private horizontalScrollTo() {
    }

    public static void processResponse(Context context, Uri uri, String[] scopes, boolean hasListener, AuthorizationListener callback) {
        String error = uri.getQueryParameter("error");
        if (error != null) {
            callback.onError(new AuthError(error, AuthError.ERROR_TYPE.ERROR_AUTHORIZATION));
            return;
        }
        String code = uri.getQueryParameter("code");
        if (code == null) {
            callback.onCancel(new Bundle());
            return;
        }
        Bundle result = new Bundle();
        result.putString("code", code);
        result.putStringArray("scope", scopes);
        callback.onSuccess(result);
    }
}
