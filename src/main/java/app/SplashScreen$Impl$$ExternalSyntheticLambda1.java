/*
 * Adapts a MeasurementListenerRegistration to the SDK's OnEventListener by passing every callback
 * straight on.
 */
package app;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

/** Hands each event that the analytics SDK logs on to a registration's subscriber. */
public final class SplashScreen$Impl$$ExternalSyntheticLambda1 implements AppMeasurementSdk.OnEventListener {
    private final MeasurementListenerRegistration registration;

    public SplashScreen$Impl$$ExternalSyntheticLambda1(MeasurementListenerRegistration registration) {
        this.registration = registration;
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        // The listener is looked up at each event, not at construction, and all four arguments
        // pass through unchanged.
        MeasurementListenerRegistration.getListener(registration).onEvent(origin, name, params, timestampInMillis);
    }
}
