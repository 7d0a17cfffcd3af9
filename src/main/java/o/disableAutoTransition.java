/*
 * Consent provider fixed at GRANTED. setConsent and registerCallback only check their argument for
 * null and store nothing, so the reported consent never changes.
 */
package o;

import com.datadog.android.privacy.TrackingConsent;

public final class disableAutoTransition implements SetBias
{
    @Override
    public TrackingConsent getConsent() {
        return TrackingConsent.GRANTED;
    }

    @Override
    public void unregisterAllCallbacks() {
    }

    @Override
    public void registerCallback(final access$1800 access$1800) {
        addFragmentOnAttachListener.checkNotNullParameter(access$1800, "callback");
    }

    @Override
    public void setConsent(final TrackingConsent trackingConsent) {
        addFragmentOnAttachListener.checkNotNullParameter(trackingConsent, "consent");
    }
}
