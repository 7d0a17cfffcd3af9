package o

import app.DeepLinkResolver
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.GameConfig
import com.app.dream11.model.NewEvents
import com.google.gson.Gson
import common.DeepLinkRequest
import common.TrackingEvent
import shared.DeepLinkingFeature

/**
 * The deep-linking feature: a deep link opens its flow state on the current screen, games come
 * from the app's bundled games.json, and events go to the app's event services with the app's
 * common properties.
 */
class DeepLinkingFeatureImpl : DeepLinkingFeature {
    private val games: List<GameConfig> by lazy { readGames() }

    private fun readGames(): List<GameConfig> = try {
        DreamApplication.getInstance().assets.open("games.json").bufferedReader().use {
            Gson().fromJson<List<GameConfig>>(it, GameConfigListTypeToken().type) ?: emptyList()
        }
    } catch (e: Exception) {
        emptyList()
    }

    override fun getGameByGameId(gameId: String): GameConfig? = games.firstOrNull { it.gameId == gameId }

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
