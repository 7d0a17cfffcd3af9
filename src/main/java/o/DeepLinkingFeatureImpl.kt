package o

import app.DeepLinkResolver
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.GameConfig
import com.app.dream11.model.NewEvents
import common.DeepLinkRequest
import common.TrackingEvent
import shared.DeepLinkingFeature

/**
 * The deep-linking feature: a deep link opens its flow state on the current screen, games come
 * from the app's game config service, and events go to the app's event services with the app's
 * common properties.
 */
class DeepLinkingFeatureImpl : DeepLinkingFeature {
    override fun getGameByGameId(gameId: String): GameConfig? =
        ServiceFactory.getInstance().getComponentProvider().getGameConfigService().getGameByGameId(gameId)

    override fun dispatch(request: DeepLinkRequest) {
        DeepLinkResolver().resolve(request.url).Instrument(toUnsignedShort.valueOf())
            .`$values` { state ->
                val activity = DreamApplication.getInstance().currentActivity
                if (activity is BaseActivity) {
                    activity.performFlowOperation(state)
                }
            }
    }

    override fun trackEvent(event: NewEvents, vararg trackers: EventTracker) {
        val components = ServiceFactory.getInstance().getComponentProvider()
        components.getEventServices().`$values`(event, components.getAppService().values(), trackers.toList())
    }

    override fun trackEvent(event: TrackingEvent) {
        val properties = event.toMap()
        val newEvent = NewEvents(properties["eventName"].toString())
        properties.filterKeys { it != "eventName" }.forEach { (key, value) -> newEvent.addProperty(key, value) }
        trackEvent(newEvent, *EventTracker.values())
    }
}
