/*
 * Declares what callers need from deep linking: routing a request, looking up a game's config by
 * id and sending tracking events. It also covers reading or watching the flow state that a URL, a
 * promotion banner or the current flow yields.
 */
package shared

import com.app.dream11.core.service.graphql.api.MyPromotionsQuery
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.FlowState
import com.app.dream11.model.GameConfig
import com.app.dream11.model.NewEvents
import common.DeepLinkRequest
import common.TrackingEvent
import io.reactivex.Observable

/** The app's deep-linking feature: it opens deep links, finds games by id and tracks link events. */
interface DeepLinkingFeature {
    /**
     * Nullable, so callers must handle an id that matches no game.
     */
    fun getGameByGameId(gameId: String): GameConfig?

    fun dispatch(request: DeepLinkRequest)

    /**
     * The vararg lets one event go to several trackers in a single call.
     */
    fun trackEvent(event: NewEvents, vararg trackers: EventTracker)

    fun trackEvent(event: TrackingEvent)

    fun subcribeFlowStateChange(): Observable<FlowState>

    /**
     * Both the url and the result may be null.
     */
    fun getFlowStateForUrl(url: String?): FlowState?

    fun getFlowStateForPromotion(promotionFeedBanner: MyPromotionsQuery.PromotionFeedBanner?): FlowState?

    fun getFlowState(clear: Boolean): FlowState?

    fun haptikStop()
}
