/*
 * Keeps the given subscriber and registers a measurement event listener built on this instance
 * with the SDK. The static getListener hands back that stored subscriber.
 */
package app;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;
import java.util.Set;

public final class MeasurementListenerRegistration {

    private final EventConnector.Listener listener;
    final Set listeners;

    public MeasurementListenerRegistration(AppMeasurementSdk sdk, EventConnector.Listener subscriber) {
        this.listener = subscriber;
        // The listener object is given this instance, through which getListener can reach the
        // subscriber.
        sdk.registerOnMeasurementEventListener(new SplashScreen$Impl$$ExternalSyntheticLambda1(this));
        this.listeners = new HashSet();
    }

    static EventConnector.Listener getListener(MeasurementListenerRegistration instance) {
        return instance.listener;
    }

}
