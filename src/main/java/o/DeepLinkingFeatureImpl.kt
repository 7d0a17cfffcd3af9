/*
 * One shared subject and one nullable field carry state: dispatch() stores each resolved flow
 * state and pushes it to subscribers, getFlowState() and haptikStop() read or clear the stored
 * one, while the url lookups resolve synchronously and the tracking and game calls go straight to
 * ServiceFactory's component provider.
 */
package o

import app.DeepLinkResolver
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.core.service.graphql.api.MyPromotionsQuery
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.FlowState
import com.app.dream11.model.GameConfig
import com.app.dream11.model.NewEvents
import common.DeepLinkRequest
import common.TrackingEvent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import shared.DeepLinkingFeature

/**
 * The deep-linking feature: a deep link opens its flow state on the current screen (and is kept
 * and posted to its subscribers), a url or promotion banner resolves to its flow state, games come
 * from the app's game config service, and events go to the app's event services with the app's
 * common properties.
 */
class DeepLinkingFeatureImpl : DeepLinkingFeature {
    /**
     * A PublishSubject, so a subscriber gets only the states dispatched after it subscribes, not
     * the last one; getFlowState serves that instead.
     */
    private val flowStates = PublishSubject.create<FlowState>()
    private var lastFlowState: FlowState? = null

    override fun getGameByGameId(gameId: String): GameConfig? =
        ServiceFactory.getInstance().getComponentProvider().getGameConfigService().getGameByGameId(gameId)

    override fun dispatch(request: DeepLinkRequest) {
        // Each resolved state is stored, posted, then run on the current screen only when it is a
        // BaseActivity; with no activity or another kind, it still reaches the subject and the
        // stored field.
        DeepLinkResolver().resolve(request.url).Instrument(toUnsignedShort.valueOf())
            .`$values` { state ->
                lastFlowState = state
                flowStates.onNext(state)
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
        // The eventName entry names the event and is kept out of its properties; every other entry
        // is copied, and the event goes to all EventTracker values.
        properties.filterKeys { it != "eventName" }.forEach { (key, value) -> newEvent.addProperty(key, value) }
        trackEvent(newEvent, *EventTracker.values())
    }

    override fun subcribeFlowStateChange(): Observable<FlowState> = flowStates

    /**
     * Null or blank urls return null without resolving; otherwise the call blocks until the
     * resolver emits its first state.
     */
    override fun getFlowStateForUrl(url: String?): FlowState? =
        if (url.isNullOrBlank()) null else DeepLinkResolver().resolve(url).blockingFirst()

    override fun getFlowStateForPromotion(promotionFeedBanner: MyPromotionsQuery.PromotionFeedBanner?): FlowState? =
        getFlowStateForUrl(promotionFeedBanner?.redirectUrl)

    /** The flow state of the last deep link dispatched; with clear, it is handed out only once. */
    override fun getFlowState(clear: Boolean): FlowState? {
        val state = lastFlowState
        if (clear) {
            lastFlowState = null
        }
        return state
    }

    override fun haptikStop() {
        lastFlowState = null
    }
}
