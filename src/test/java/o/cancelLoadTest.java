package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest;
import com.amazon.identity.auth.device.AuthError;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class cancelLoadTest {
    static final class Outcomes implements AuthorizationListener {
        final List<Object> seen = new ArrayList<>();

        @Override
        public void onSuccess(Bundle result) {
            seen.add(result);
        }

        @Override
        public void onCancel(Bundle bundle) {
            seen.add("cancel");
        }

        @Override
        public void onError(AuthError error) {
            seen.add(error.getMessage());
        }

        @Override
        public void onResult(Object result) {
            seen.add(result);
        }
    }

    @Test
    public void theRequestUrlCarriesTheRequestTypeAndTheAnswerReachesTheCallback() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bundle options = new Bundle();
        Outcomes outcomes = new Outcomes();
        String[] scopes = {"profile", "postal_code"};
        cancelLoad request = new cancelLoad(new AuthorizeRequest("AUTHORIZE"), "client-token", scopes, options, null, outcomes);
        assertEquals("AUTHORIZE", options.getString("InteractiveRequestType"));

        Uri url = Uri.parse(request.getRequestUrl(context));
        assertEquals("amzn://" + context.getPackageName(), url.getQueryParameter("redirect_uri"));
        assertEquals("AUTHORIZE", url.getQueryParameter("InteractiveRequestType"));

        assertTrue(request.handleResponse(Uri.parse("amzn://app?code=abc"), context));
        Bundle granted = (Bundle) outcomes.seen.get(0);
        assertEquals("abc", granted.getString("code"));
        assertArrayEquals(scopes, granted.getStringArray("scope"));
    }

    @Test
    public void withoutARequestTheOptionsAreLeftAlone() {
        Bundle options = new Bundle();
        new cancelLoad(null, "client-token", new String[0], options, null, new Outcomes());
        assertNull(options.getString("InteractiveRequestType"));
    }
}
