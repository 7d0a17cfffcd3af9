package o

import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.NewEvents
import shared.AppFeature

/** The app feature: events go to the app's in-house tracker with the app's common properties. */
class AppFeatureImpl : AppFeature {
    override fun trackEvent(event: NewEvents) = trackEvent(event, EventTracker.IN_HOUSE)

    fun trackEvent(event: NewEvents, tracker: EventTracker) {
        val components = ServiceFactory.getInstance().getComponentProvider()
        components.getEventServices().InstrumentAction(event, components.getAppService().values(), tracker)
    }
}
