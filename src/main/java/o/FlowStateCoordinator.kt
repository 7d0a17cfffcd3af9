/*
 * Gives one entry point over the login, deep-linking, rewards and chat features for flow state. It
 * merges their change streams, asks the deep-linking feature to resolve states for urls and
 * promotion banners, and pushes chat state updates. Each feature is fetched lazily from the
 * application's component on first use.
 */
package o

import com.app.dream11.core.service.graphql.api.MyPromotionsQuery
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.model.FlowState
import shared.ChatFeature
import shared.DeepLinkingFeature
import shared.LoginFeature
import shared.RewardsFeature

class FlowStateCoordinator {
    /**
     * Because the lookup is lazy, DreamApplication must be set up before any member below is first
     * called.
     */
    private val loginFeature: LoginFeature by lazy {
        DreamApplication.getInstance().appComponent.getLoginFeature()
    }
    private val deepLinkingFeature: DeepLinkingFeature by lazy {
        DreamApplication.getInstance().appComponent.getDeepLinkingFeature()
    }

    private val rewardsFeature: RewardsFeature by lazy {
        DreamApplication.getInstance().appComponent.getRewardsFeature()
    }

    private val chatFeature: ChatFeature by lazy {
        DreamApplication.getInstance().appComponent.getChatFeature()
    }

    /**
     * Chat is left out of this merge; chat state reaches this class through chatFlowStateChanged
     * instead.
     */
    fun subscribeFlowState() = loginFeature.subcribeFlowStateChange()
        .mergeWith(deepLinkingFeature.subcribeFlowStateChange())
        .mergeWith(rewardsFeature.subcribeFlowStateChange())

    fun getFlowStateForUrl(url: String?) = deepLinkingFeature.getFlowStateForUrl(url)

    fun getFlowStateForPromotion(promotionFeedBanner: MyPromotionsQuery.PromotionFeedBanner?) = deepLinkingFeature.getFlowStateForPromotion(promotionFeedBanner)

    /**
     * Always passes false as the argument to the deep-linking feature.
     */
    fun getFlowState() = deepLinkingFeature.getFlowState(false)

    fun stop() = deepLinkingFeature.haptikStop()

    fun chatFlowStateChanged(flowState: FlowState?)   {
        chatFeature.updateFlowState(flowState)
    }
}
