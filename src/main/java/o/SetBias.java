/*
 * Consent is read and set through this interface; access$1800 callbacks are added one at a time
 * but removed only all together.
 */
package o;

import com.datadog.android.privacy.TrackingConsent;

/**
 * The tracking-consent provider of the logs' writers (WebLogsHandler, different take one;
 * disableAutoTransition is the one that always grants).
 */
public interface SetBias {
    TrackingConsent getConsent();

    void setConsent(TrackingConsent consent);

    void registerCallback(access$1800 callback);

    void unregisterAllCallbacks();
}
