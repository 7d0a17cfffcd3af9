package o

import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.NewEvents
import shared.AppFeature

/** The app feature: events go to the app's in-house tracker with the app's common properties. */
class AppFeatureImpl : AppFeature {
    override fun trackEvent(event: NewEvents) {
        val components = ServiceFactory.getInstance().getComponentProvider()
        components.getEventServices().InstrumentAction(event, components.getAppService().values(), EventTracker.IN_HOUSE)
    }
}
