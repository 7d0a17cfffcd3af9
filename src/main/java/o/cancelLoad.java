/*
 * Carries one authorization request. The constructor records the token, scopes, options, handler
 * and callback, and tags the options with the request type. getRequestUrl turns these values into
 * the URL to open, and handleResponse passes the returned Uri on to processResponse.
 */
package o;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest;

import unnamed.AuthorizationUrls;
import unnamed.RequestHandler;

public class cancelLoad extends valueOf {
    private final AuthorizationListener callback;
    private final RequestHandler handler;
    private final Bundle options;
    private final String[] scopes;
    private final String token;

    public cancelLoad(AuthorizeRequest authorizeRequest, String token, String[] scopes, Bundle bundle, RequestHandler handler, AuthorizationListener resultCallback) {
        super(authorizeRequest);
        this.token = token;
        this.scopes = scopes;
        this.options = bundle;
        this.handler = handler;
        this.callback = resultCallback;
        if (authorizeRequest != null) {
            // The caller's Bundle is changed in place, and the tag is added only when a request
            // was supplied.
            this.options.putString("InteractiveRequestType", authorizeRequest.$values());
        }
    }

    @Override
    public boolean handleResponse(Uri uri, Context context) {
        // Passes whether the inherited listener is set, then always reports the response as
        // handled.
        horizontalScrollTo.processResponse(context, uri, this.scopes, this.listener != null, this.callback);
        return true;
    }

    @Override
    public String getRequestUrl(Context context) throws AuthError {
        // Uses the app's own package name and the inherited requestId along with this request's
        // stored values.
        return AuthorizationUrls.buildUrl(context, context.getPackageName(), this.token, this.scopes, this.requestId, true, false, this.options, this.handler);
    }
}
