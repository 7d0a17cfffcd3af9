/*
 * Checks that invoking a properties lambda tracks a named event whose properties come from the
 * given block. The test finds that event among those queued for the in-house tracker in the shared
 * event hub from ServiceFactory.
 */
package o;

import static org.junit.Assert.assertEquals;

import com.app.dream11.core.factory.ServiceFactory;
import com.app.dream11.di.services.ServiceModule;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.NewEvents;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackPropertiesLambdaTest {

    @Test
    public void theEventWithTheLambdasPropertiesReachesTheInHouseTracker() {
        new TrackPropertiesLambda("wallet_opened", EventCategory.$UNKNOWN, map -> {
            map.put("source", "home");
            return Unit.INSTANCE;
        }).invoke();

        // The hub comes from the process-wide ServiceFactory, so events from other code may be
        // queued too. The loop keeps the last event with this name.
        ServiceModule.EventHub hub = (ServiceModule.EventHub) ServiceFactory.getInstance().eventServices.get();
        Object source = null;
        for (NewEvents event : hub.queued(EventTracker.IN_HOUSE)) {
            if ("wallet_opened".equals(event.getEventName())) {
                source = event.getProperties().get("source");
            }
        }
        assertEquals("home", source);
    }
}
