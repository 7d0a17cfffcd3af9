// Stand-in for the Amazon sign-in SDK's interactive request base (a sign-in service, not served):
// a request has its own id and may have a listener waiting for it; a subclass builds the URL that
// the browser opens and handles the URL that comes back.
package o;

import android.content.Context;
import android.net.Uri;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest;

import java.util.UUID;

public abstract class valueOf {
    protected final AuthorizeRequest request;
    protected final String requestId = UUID.randomUUID().toString();
    protected Object listener;

    protected valueOf(AuthorizeRequest request) {
        this.request = request;
    }

    public abstract String getRequestUrl(Context context) throws AuthError;

    public abstract boolean handleResponse(Uri uri, Context context);
}
