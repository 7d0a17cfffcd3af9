package shared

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

    fun getAppFeature(): AppFeature = appFeatureImpl

    fun getHomeFeature(): HomeFeature = homeFeature

    fun getLoginFeature(): LoginFeature = loginFeature

    fun getDepositFeature(): DepositFeature = depositFeature

    fun getDeepLinkingFeature(): DeepLinkingFeature = deepLinkingFeature

    fun getLeagueListingFeature(): LeagueListingFeature = leagueListingFeature

    companion object {
        private val instance = FeatureRegistry()

        @JvmStatic
        fun getInstance(): FeatureRegistry = instance
    }
}
