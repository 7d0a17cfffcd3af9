/*
 * Checks the wiring behind ServiceFactory's singleton. The external-services and event-services
 * providers must hand out one shared object, and an event sent through that object must be queued
 * per tracker. Warming up the service provider must resolve every injected service without
 * throwing.
 */
package com.app.dream11.core.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.app.dream11.di.services.ServiceModule;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.NewEvents;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import o.ExternalService;
import o.setBackgroundDrawable;

/**
 * The services that ServiceFactory.init injects as the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceFactoryTest {
    @Test
    public void theTrackersServiceIsTheEventsHub() {
        ServiceFactory factory = ServiceFactory.getInstance();
        ExternalService trackers = factory.externalServices.get();
        // assertSame checks identity, so both providers must yield the very same instance, not
        // equal copies.
        assertSame(factory.eventServices.get(), trackers);

        ((setBackgroundDrawable) trackers).$values(new NewEvents("Opened"), Collections.singletonMap("platform", "android"),
                Collections.singletonList(EventTracker.FIREBASE));
        // The event sent for FIREBASE becomes the first entry in that tracker's queue, with its
        // name and properties unchanged.
        NewEvents queued = ((ServiceModule.EventHub) trackers).queued(EventTracker.FIREBASE).get(0);
        assertEquals("Opened", queued.getEventName());
        assertEquals("android", queued.getProperties().get("platform"));
    }

    @Test
    public void theWarmUpResolvesEveryInjectedService() {
        // There is no assertion, so the test passes unless warmUp throws while resolving a
        // service.
        ServiceFactory.getInstance().getServiceProvider().getWarmer().warmUp();
    }
}
