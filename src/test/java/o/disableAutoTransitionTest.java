package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.datadog.android.privacy.TrackingConsent;

import org.junit.Test;

public class disableAutoTransitionTest {

    @Test
    public void consentStaysGrantedAndANullCallbackOrConsentIsRefused() {
        SetBias provider = new disableAutoTransition();
        provider.setConsent(TrackingConsent.GRANTED);
        provider.unregisterAllCallbacks();
        assertEquals(TrackingConsent.GRANTED, provider.getConsent());
        assertThrows(RuntimeException.class, () -> provider.registerCallback(null));
        assertThrows(RuntimeException.class, () -> provider.setConsent(null));
    }
}
