package o;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class createWithResourceTest {
    /** Plays the store's referrer service: checks the token and answers with the referrer. */
    private static final class ReferrerService extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
            Bundle asked = ColorUtils.valueOf(data, Bundle.CREATOR);
            Bundle answer = new Bundle();
            answer.putString("install_referrer", "utm_source=" + asked.getString("package_name"));
            reply.writeNoException();
            ColorUtils.$values(reply, answer);
            return true;
        }
    }

    @Test
    public void proxyAsksTheServiceForTheReferrer() throws Exception {
        createWithResource service = createWithResource.Stub.asInterface(new ReferrerService());
        Bundle request = new Bundle();
        request.putString("package_name", "com.app");
        Bundle result = service.getInstallReferrer(request);
        assertEquals("utm_source=com.app", result.getString("install_referrer"));
    }
}
