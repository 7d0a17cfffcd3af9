package shared

import com.app.dream11.model.FlowState
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import o.AppFeatureImpl
import o.DeepLinkingFeatureImpl

/** The app's features, one of each for the whole process. */
class FeatureRegistry private constructor() {
    private val appFeatureImpl: AppFeature by lazy { AppFeatureImpl() }
    private val homeFeature = object : HomeFeature {}
    private val loginFeature: LoginFeature = LoginFeatureImpl()
    private val depositFeature = object : DepositFeature {}
    private val deepLinkingFeature: DeepLinkingFeature = DeepLinkingFeatureImpl()
    private val leagueListingFeature = object : LeagueListingFeature {}
    private val rewardsFeature = object : RewardsFeature {
        private val flowStates = PublishSubject.create<FlowState>()

        override fun subcribeFlowStateChange(): Observable<FlowState> = flowStates
    }
    private val chatFeature = object : ChatFeature {
        private var flowState: FlowState? = null

        override fun updateFlowState(flowState: FlowState?) {
            this.flowState = flowState
        }
    }

    fun getAppFeature(): AppFeature = appFeatureImpl

    fun getHomeFeature(): HomeFeature = homeFeature

    fun getLoginFeature(): LoginFeature = loginFeature

    fun getDepositFeature(): DepositFeature = depositFeature

    fun getDeepLinkingFeature(): DeepLinkingFeature = deepLinkingFeature

    fun getLeagueListingFeature(): LeagueListingFeature = leagueListingFeature

    fun getRewardsFeature(): RewardsFeature = rewardsFeature

    fun getChatFeature(): ChatFeature = chatFeature

    companion object {
        private val instance = FeatureRegistry()

        @JvmStatic
        fun getInstance(): FeatureRegistry = instance
    }
}
