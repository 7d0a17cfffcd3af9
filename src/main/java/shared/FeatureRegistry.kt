/*
 * Holds one instance of each app feature and of the objects those features share, and hands them
 * out through getters. Most features are made with the registry. Those that reach into the running
 * application's services, namely the app feature, the session, the update helper and the video
 * config, are built lazily on first request, after those services exist. Several features are
 * small in-memory objects whose RxJava subjects link a trigger method to its subscribers.
 * getInstance swaps in a fresh registry when the application instance changes.
 */
package shared

import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.model.FlowState
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import com.app.dream11.dream11.DreamApplication
import app.GraphQLServiceImpl
import app.Mapper
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.app.dream11.R
import com.app.dream11.chat.interfaces.IChatFeature
import o.ActivityResultContract
import o.AppProvider
import o.AppUpdateHelper
import o.ServiceWarmer
import o.StorageApi
import o.UiContext
import o.`ToolbarActionBar$MenuBuilderCallback`
import o.createButton
import o.draw
import o.getIconTintList
import o.indexOfKeyframe
import o.AppFeatureImpl
import o.DeepLinkingFeatureImpl
import o.NotifyDispatcher
import o.unregisterObserver
import okhttp3.OkHttpClient

/** The app's features, one of each for the whole process. */
class FeatureRegistry private constructor() {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls build one
     * AppFeatureImpl; isLogoutPending also forces it to be built.
     */
    private val appFeatureImpl: AppFeature by lazy { AppFeatureImpl() }
    /**
     * homeFeature, depositFeature, leagueListingFeature and iconTintMode are empty objects, since
     * their interfaces declare no members.
     */
    private val homeFeature = object : HomeFeature {}
    /**
     * Made eagerly because the session's lazy block passes this same instance on, so the session
     * and getLoginFeature share one object.
     */
    private val loginFeature: LoginFeature = LoginFeatureImpl()
    private val depositFeature = object : DepositFeature {}
    private val deepLinkingFeature: DeepLinkingFeature = DeepLinkingFeatureImpl()
    private val leagueListingFeature = object : LeagueListingFeature {}
    private val rewardsFeature = object : RewardsFeature {
        // A PublishSubject replays nothing, so subscribers see only flow states emitted after they
        // subscribe.
        private val flowStates = PublishSubject.create<FlowState>()

        override fun subcribeFlowStateChange(): Observable<FlowState> = flowStates
    }
    private val chatFeature = object : IChatFeature {
        // Keeps only the last flow state passed in; logoutFromChat clears it.
        private var flowState: FlowState? = null

        override fun updateFlowState(flowState: FlowState?) {
            this.flowState = flowState
        }

        /** No chat connection is kept here, so logging out forgets the flow state. */
        override fun logoutFromChat(): unregisterObserver<Boolean> {
            flowState = null
            // The wrapped observable emits true once and completes, so a caller waiting on logout
            // finishes at once.
            return unregisterObserver.from(Observable.just(true))
        }
    }

    /** The user's session; its discount details come from the server that the graphql_url setting names. */
    private val session: indexOfKeyframe by lazy {
        // Built lazily because it needs the running application, its device storage and its string
        // resources.
        val app = DreamApplication.getInstance()
        val client = ApolloClient.builder().serverUrl(app.getString(R.string.graphql_url)).build()
        // Every operation maps to the one client built above, and the same mapper is passed in
        // both places.
        val clients = object : Mapper<Operation<*, *, *>, ApolloClient> {
            override fun invoke(operation: Operation<*, *, *>): ApolloClient = client
        }
        indexOfKeyframe(app.getDevice().getStorage().getSession(), GraphQLServiceImpl<Throwable>(clients, clients, null),
            loginFeature)
    }

    private val updateHelper: AppUpdateHelper by lazy {
        val app = DreamApplication.getInstance()
        val config = app.getRemoteConfig()
        // The first use builds a new OkHttpClient for AppProvider, separate from the
        // ServiceFactory's shared client passed to draw.
        AppUpdateHelper(draw(ServiceFactory.getInstance().httpClient.get(), UiContext(config),
            AppProvider(config, OkHttpClient()), StorageApi(app)), app.getAppDataProvider())
    }

    /**
     * Made with the registry, so a registry swapped in by getInstance starts with a new one.
     */
    private val groupSelection = getIconTintList()

    private val constantPadding = object : ConstantPadding {
        // Reads the remote config on every call rather than caching it, so a config refresh
        // changes the answer without a new registry.
        override fun isConstantPaddingEnabled(): Boolean =
            ServiceFactory.getInstance().getServiceProvider().getRemoteConfig().isEnabled("is_constant_padding_enabled")
    }
    private val colorStateSource = object : ColorStateSource {
        private val changes = PublishSubject.create<Unit>()

        // Emits only to current subscribers; nothing is kept for subscribers who arrive later.
        override fun applyChanges() = changes.onNext(Unit)

        override fun subscribeChanges(): Observable<Unit> = changes
    }
    private val keyframe = object : Keyframe {
        private val refreshes = PublishSubject.create<Unit>()

        // Each refresh reaches only those subscribed at that moment.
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
        // getAppConfig and InstrumentAction both return this one object under different types, and
        // the lazy block runs at most once per registry.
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

    fun getChatFeature(): IChatFeature = chatFeature

    fun getSessionRepository(): indexOfKeyframe = session

    /** The app's config, as logout clears it. */
    fun InstrumentAction(): `ToolbarActionBar$MenuBuilderCallback` = videoConfig

    /** The games store. */
    fun Instrument(): createButton =
        ServiceFactory.getInstance().getComponentProvider().getGameConfigService() as createButton

    fun getAppUpdateHelper(): AppUpdateHelper = updateHelper

    /** The chat group the user has selected. */
    fun getSignupData(): getIconTintList = groupSelection

    /**
     * Calling this builds the lazy app feature if it was not built yet.
     */
    fun isLogoutPending(): String? = appFeatureImpl.isLogoutPending()

    /** Warms up the app's services. */
    fun initialize() = ServiceWarmer.INSTANCE.warm()

    companion object {
        // getInstance replaces this value, so a registry fetched earlier may no longer be the
        // current one.
        private var instance = FeatureRegistry()
        private var application: DreamApplication? = null

        /**
         * The features hold the application's services, so another application instance (as each
         * test has) gets a registry of its own; a process's one application keeps the first.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): FeatureRegistry {
            // If the first call sees application A, it stores A and keeps the initial registry. A
            // later call that sees a different object B builds a new registry and stores B. A null
            // application changes nothing and returns the current registry. @Synchronized makes
            // the check and the swap atomic.
            val app = DreamApplication.getInstance()
            if (app != null && application != null && app !== application) {
                instance = FeatureRegistry()
            }
            if (app != null) {
                application = app
            }
            return instance
        }
    }
}
