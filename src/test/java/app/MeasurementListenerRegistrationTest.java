/*
 * Checks that constructing MeasurementListenerRegistration is enough to subscribe its listener to
 * the events the SDK logs.
 */
package app;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class MeasurementListenerRegistrationTest {

    @Test
    public void eventsTheSdkLogsReachTheRegisteredSubscriber() {
        AppMeasurementSdk sdk = new AppMeasurementSdk();
        List<String> seen = new ArrayList<>();
        new MeasurementListenerRegistration(sdk, (origin, name, params, time) -> seen.add(origin + ":" + name));

        // The listener receives origin and name even when the params bundle is null.
        sdk.logEvent("app", "contest_joined", null);

        assertEquals(List.of("app:contest_joined"), seen);
    }
}
