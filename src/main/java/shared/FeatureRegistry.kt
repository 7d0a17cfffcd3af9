package shared

import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.model.FlowState
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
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

    private val constantPadding = object : ConstantPadding {
        override fun isConstantPaddingEnabled(): Boolean =
            ServiceFactory.getInstance().getServiceProvider().getRemoteConfig().isEnabled("is_constant_padding_enabled")
    }
    private val colorStateSource = object : ColorStateSource {
        private val changes = PublishSubject.create<Unit>()

        override fun applyChanges() = changes.onNext(Unit)

        override fun subscribeChanges(): Observable<Unit> = changes
    }
    private val keyframe = object : Keyframe {
        private val refreshes = PublishSubject.create<Unit>()

        override fun refresh() = refreshes.onNext(Unit)

        override fun subscribeRefresh(): Observable<Unit> = refreshes
    }
    private val iconTintMode = object : IconTintMode {}
    private val barLength = object : BarLength {}

    fun getAppFeature(): AppFeature = appFeatureImpl

    fun getConstantPadding(): ConstantPadding = constantPadding

    fun getColorStateSource(): ColorStateSource = colorStateSource

    fun getKeyframe(): Keyframe = keyframe

    fun getIconTintMode(): IconTintMode = iconTintMode

    fun getBarLength(): BarLength = barLength

    /** The video and ads config; made on first use, and from then on it hears the app's log-outs. */
    private val videoConfig: ActivityResultContract by lazy {
        ActivityResultContract(ServiceFactory.getInstance().getServiceProvider(),
            DreamApplication.getInstance().getAppDataProvider(), NotifyDispatcher.INSTANCE)
    }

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
