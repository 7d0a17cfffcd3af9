package shared

import com.app.dream11.model.FlowState
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.dream11.DreamApplication
import o.ActivityResultContract
import o.AppFeatureImpl
import o.DeepLinkingFeatureImpl
import o.NotifyDispatcher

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

    /** The video and ads config; made on first use, and from then on it hears the app's log-outs. */
    private val videoConfig: ActivityResultContract by lazy {
        ActivityResultContract(ServiceFactory.getInstance().getServiceProvider(),
            DreamApplication.getInstance().getAppDataProvider(), NotifyDispatcher.INSTANCE)
    }

    fun getAppFeature(): AppFeature = appFeatureImpl

    fun getAppConfig(): ActivityResultContract = videoConfig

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
