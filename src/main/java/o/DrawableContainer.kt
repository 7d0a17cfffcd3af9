/*
 * Builds the home feed GraphQL requests for promotions, upcoming matches, the recent-matches
 * carousel, offers and promotional matches, and reads the feature flags that shape them. Each
 * fetch method reads the active game's slug from the game config, adds request options from the
 * flag methods, and returns the home API's result. Most flags need both a remote config switch and
 * an experiment switch. getPromotedTourIds and getHomeConfigMap reuse the same flag readers, so a
 * change to one flag affects both the requests and the exported map. The nested state class holds
 * bindable loading, content, error and retry fields for a screen driven through
 * BlockInvalidateCallback.
 */
package o

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery
import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery
import com.app.dream11.core.service.graphql.api.MyPromotionsQuery
import com.app.dream11.core.service.graphql.api.OffersQuery
import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery
import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery
import com.app.dream11.core.service.graphql.api.type.BannerUtmParams
import com.app.dream11.core.service.graphql.api.type.CompareDate
import com.app.dream11.core.service.graphql.api.type.FeedBannerType
import com.app.dream11.core.service.graphql.api.type.MatchSection
import com.app.dream11.core.service.graphql.api.type.Size
import com.app.dream11.dream11.UTMParams
import com.app.dream11.model.IAppDataProvider
import com.app.dream11.ui.databinding.RxObservableField
import com.app.dream11Pro.R
import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * Builds the home feed GraphQL requests and reads the home feed flags.
 */
open class DrawableContainer(
    dependencies: RepositoryDependencies,
    provider: IAppDataProvider
) : BaseRepository(provider, dependencies), EventBus.Subscriber {

    /**
     * Source of the home API used by every fetch method.
     */
    private val handler = dependencies.getGraphQLService()
    /**
     * Supplies the install attribution whose UTM values are copied into banner requests.
     */
    private val deviceInfoUseCase = provider.getDevice()
    /**
     * Remote feature config; most flags below also need this switch on, not just the experiment.
     */
    private val remoteConfigService = dependencies.getFeatureConfig()

    /* Methods */

    open fun fetchMatchInfo(tourKey: Int): unregisterObserver<FetchMatchInfoFromTourIdQuery.Data> =
        getActiveGameObservable().toString { config ->
            handler.getHomeApi().fetchMatchInfoFromTourId(config.getWLSSlug(), tourKey)
        }

    /**
     * The UTM values are read once when this is called, not when the request runs; the slug comes
     * from the config that getActiveGameObservable passes to the lambda.
     */
    open fun fetchMyPromotions(filter: PromotionFilter): unregisterObserver<`ComponentActivity$2$2`<MyPromotionsQuery.Data>> {
        val deviceInfo: UTMParams? = deviceInfoUseCase.getAttribution().getUtmParams()
        // With no UTM params from attribution, bannerUtmParams stays null and the request is sent
        // without them; utm_ref is parsed to an Int and falls back to 0 when it can't be parsed.
        val bannerUtmParams = deviceInfo?.run {
            BannerUtmParams(
                `ComponentActivity$2$1`.valueOf(getValueForName("utm_source")),
                `ComponentActivity$2$1`.valueOf(getValueForName("utm_campaign")),
                `ComponentActivity$2$1`.valueOf(getValueForName("utm_term")),
                `ComponentActivity$2$1`.valueOf(getValueForName("utm_medium")),
                `ComponentActivity$2$1`.valueOf(ParseUtils.toInt(getValueForName("utm_ref"), 0)),
                `ComponentActivity$2$1`.valueOf(getValueForName("utm_content"))
            )
        }

        val menu = handler.getHomeApi()
        return getActiveGameObservable().toString { config ->
            menu.fetchMyPromotions(config.getWLSSlug(), filter, bannerUtmParams)
        }
    }

    /**
     * Home feed configs
     */
    open fun getPromotedTourId(): Int? = serviceProvider.getRemoteConfig()
        .getLong("promoted_tour_ids_for_home").toInt()

    /**
     * Experiment switch that, with a non-zero promoted tour id, decides whether the id is sent.
     */
    open fun isPromotedTourEnabled(): Boolean = serviceProvider.getExperimentManager()
        .getConfigApi().isEnabled("is_promoted_tour_v1_home_enabled")

    /**
     * Collects the game slug and id, the promoted tour list, the personalisation variant and four
     * feature flags, then passes them to the upcoming-matches query for the FORYOU section.
     */
    open fun fetchUpcomingMatches(): unregisterObserver<`ComponentActivity$2$2`<ShmeUpcomingMatchesQuery.Data>> {
        val menu = handler.getHomeApi()
        val wlsSlug = getActiveGameConfig().getWLSSlug()
        val wlsId = getActiveGameConfig().getWlsId().toInt()
        val seriesIds = getPromotedTourIds()
        // The filters flag is read, but no filters are sent with the request.
        isFiltersOnHomeEnabled()
        // An empty variant string is sent as null; any other value is passed unchanged.
        val variant = if (getPersonalisationVariant().isNotEmpty()) getPersonalisationVariant() else null
        val section = MatchSection.FORYOU
        // Custom matches are asked for only when the contest flags are on and the active slug is
        // exactly "cricket"; any other game sends false.
        val showCustomMatches = isContestOnHomeEnabled() && getActiveGameConfig().getWLSSlug().equals("cricket")
        val showSuggestBundles = isSuggestBundlesEnabled()
        val shouldFetchSuggestAsBundle = isSuggestFetchEnabled()
        val showMarqueePlayers = isMarqueeEnabled()
        return menu.fetchUpcomingMatches(
            wlsSlug,
            wlsId,
            1,
            seriesIds,
            null,
            variant,
            section,
            1,
            showCustomMatches,
            showSuggestBundles,
            shouldFetchSuggestAsBundle,
            showMarqueePlayers
        )
    }

    /**
     * Asks for the carousel matches with a CompareDate whose second field is the moment ten days
     * before now; the other four fields are null.
     */
    open fun fetchMyMatchesCarousel(): unregisterObserver<`ComponentActivity$2$2`<MyMatchesCarouselQuery.Data>> {
        val date = Date()
        // Calendar.add moves across month and year boundaries, so subtracting 10 days early in a
        // month lands in the previous month.
        val cal = Calendar.getInstance(Locale.ENGLISH).apply {
            time = date
            add(Calendar.DATE, -10)
        }.time
        val compareDate = CompareDate(
            `ComponentActivity$2$1`.valueOf(null),
            `ComponentActivity$2$1`.valueOf(cal),
            `ComponentActivity$2$1`.valueOf(null),
            `ComponentActivity$2$1`.valueOf(null),
            `ComponentActivity$2$1`.valueOf(null)
        )

        return handler.getHomeApi()
            .fetchMyMatchesCarousel(getActiveGameConfig().getWLSSlug(), compareDate, null)
    }

    /**
     * Chooses banner types from the onboarding flag, attaches the install's UTM values and the
     * upselling flag, and fetches small-size offers.
     */
    open fun fetchOffers(isOnBoardingAvailable: Boolean?): unregisterObserver<`ComponentActivity$2$2`<OffersQuery.Data>> {
        val feedBannerType = arrayListOf<FeedBannerType>()

        // A null argument throws here, so callers must pass true or false.
        if (isOnBoardingAvailable!!) {
            // Onboarding users get only the onboarding banner; all others get league banners and
            // ads.
            feedBannerType.add(FeedBannerType.ONBOARDING_BANNER)
        } else {
            feedBannerType.add(FeedBannerType.LEAGUE_BANNER)
            feedBannerType.add(FeedBannerType.DS_ADS)
        }

        // Get UTM Params
        val deviceInfo: UTMParams? = deviceInfoUseCase.getAttribution().getUtmParams()
        val bannerUtmParams = deviceInfo?.run {
            BannerUtmParams(
                `ComponentActivity$2$1`.valueOf(getValueForName("utm_source")),
                `ComponentActivity$2$1`.valueOf(getValueForName("utm_campaign")),
                `ComponentActivity$2$1`.valueOf(getValueForName("utm_term")),
                `ComponentActivity$2$1`.valueOf(getValueForName("utm_medium")),
                `ComponentActivity$2$1`.valueOf(ParseUtils.toInt(getValueForName("utm_ref"), 0)),
                `ComponentActivity$2$1`.valueOf(getValueForName("utm_content"))
            )
        }

        // A non-empty type list is sent as given; an empty one would be sent as null.
        return if (feedBannerType.isNotEmpty())
            handler.getHomeApi()
                .fetchOffers(
                    getActiveGameConfig().getWLSSlug(),
                    Size.SMALL,
                    feedBannerType,
                    bannerUtmParams,
                    isUpsellingBannerEnabled()
                )
        else
            handler.getHomeApi()
                .fetchOffers(
                    getActiveGameConfig().getWLSSlug(),
                    Size.SMALL,
                    null,
                    bannerUtmParams,
                    isUpsellingBannerEnabled()
                )
    }

    /**
     * Uses the same promoted tour list as fetchUpcomingMatches.
     */
    open fun fetchPromotionalMatches(): unregisterObserver<`ComponentActivity$2$2`<PromotionalMatchesQuery.Data>> = handler.getHomeApi()
        .fetchPromotionalMatches(
            getActiveGameConfig().getWLSSlug(),
            getPromotedTourIds()
        )

    /**
     * Returns a list with at most one id. Example: experiment on and id 1234 gives [1234]; an id
     * of 0 or the experiment off gives [].
     */
    open fun getPromotedTourIds(): ArrayList<Int> {
        val seriesIds = arrayListOf<Int>()
        val promotedTourIdsEnabled = isPromotedTourEnabled()
        // The remote value is a Long cut to Int, and 0 counts as no promoted tour.
        val promotedTourId = getPromotedTourId()!!.toInt()
        if (promotedTourIdsEnabled && promotedTourId != 0)
            seriesIds.add(promotedTourId)
        return seriesIds
    }

    /**
     * Read by fetchUpcomingMatches, but its value isn't passed on.
     */
    open fun isFiltersOnHomeEnabled(): Boolean? = serviceProvider.getExperimentManager()
        .getConfigApi().getFlag("filters_on_home", "value")

    open fun getPersonalisationVariant(): String = serviceProvider.getExperimentManager()
        .getConfigApi().getString("home_personalisation_variant")

    /**
     * True only when both the remote config key and the experiment are on.
     */
    open fun isContestOnHomeEnabled(): Boolean {
        val configKey = "is_contest_on_home_enabled"
        val isEnabled = remoteConfigService.isFeatureEnabled(configKey)
        val isExperimentOn = serviceProvider.getExperimentManager()
            .getConfigApi().isEnabled("is_contest_on_home_exp")
        return isEnabled && isExperimentOn
    }

    /**
     * Needs four switches: bundle remote config, bundle experiment, and the side drawer flow in
     * both remote config and experiment.
     */
    open fun isSuggestBundlesEnabled(): Boolean {
        val bundleKey = "should_show_suggest_bundles"
        val isBundleEnabled = remoteConfigService.isFeatureEnabled(bundleKey)
        val bundleExpOn = serviceProvider.getExperimentManager()
            .getConfigApi().isEnabled("show_suggest_bundles")
        val isSidebarFlowEnabled = remoteConfigService.isFeatureEnabled("is_rn_bottom_tabs_side_drawer_enabled")
        val sidebarExpOn = serviceProvider.getExperimentManager()
            .getConfigApi().isEnabled("is_rn_bottom_tabs_side_drawer_enabled")
        return isBundleEnabled && bundleExpOn && isSidebarFlowEnabled && sidebarExpOn
    }

    /**
     * Shares the bundle remote config key with isSuggestBundlesEnabled but not its side drawer
     * checks, so it can be true while that one is false.
     */
    open fun isSuggestFetchEnabled(): Boolean {
        val fetchBundleExp = serviceProvider.getExperimentManager()
            .getConfigApi().getFlag("show_suggest_bundles", "should_fetch_suggest_bundles")
        val bundleKey = "should_show_suggest_bundles"
        val isBundleEnabled = remoteConfigService.isFeatureEnabled(bundleKey)
        return fetchBundleExp && isBundleEnabled
    }

    /**
     * Experiment field and remote config key share one name; both must be on.
     */
    open fun isMarqueeEnabled(): Boolean {
        val isExpOn = serviceProvider.getExperimentManager()
            .getConfigApi().getFlag("should_show_marquee_players_on_home", "value")
        val isEnabled = remoteConfigService.isFeatureEnabled("should_show_marquee_players_on_home")
        return isExpOn && isEnabled
    }

    /**
     * Exposes current flag values under fixed string keys. promotedTourIds holds the single raw
     * id, including 0, not the filtered list. The marquee and filters flags are not included.
     */
    open fun getHomeConfigMap(): HashMap<String, Serializable?> {
        val map = HashMap<String, Serializable?>()

        map["showPromotionalCardReact"] = isPromotedTourEnabled()
        map["promotedTourIds"] = getPromotedTourId()
        map["homePersonalisationVariant"] = getPersonalisationVariant()
        map["showCustomMatches"] = isContestOnHomeEnabled()
        map["showSuggestBundles"] = isSuggestBundlesEnabled()
        map["shouldFetchSuggestAsBundle"] = isSuggestFetchEnabled()
        map["showUpsellingBanner"] = isUpsellingBannerEnabled()

        return map
    }

    /**
     * The experiment gives an integer; any value above 0 counts as on. Example: 0 gives false, 2
     * gives true if the remote config is also on.
     */
    open fun isUpsellingBannerEnabled(): Boolean {
        val upsellingExp = serviceProvider.getExperimentManager()
            .getConfigApi().getInt("show_ds_promotional_component", "value")
        val upsellingBannerKey = "should_show_upselling_banners"
        val upsellingBannerRemoteConfig = remoteConfigService.isFeatureEnabled(upsellingBannerKey)

        return upsellingBannerRemoteConfig && upsellingExp > 0
    }

    /**
     * Events from the bus are received and ignored.
     */
    override fun onEvent(event: Any?) { }

    /**
     * Always reports the repository as active.
     */
    open fun isActive(): Boolean = true

    /**
     * Screen-side callbacks; setState hands the screen the state object below.
     */
    interface BlockInvalidateCallback {
        fun showLoading()
        fun showContent()
        fun getInitSettings()
        fun getSignupData()
        fun onXdkEvent()
        fun setState(state: DrawableContainerState)
    }

    /**
     * Bindable screen state; each method sets a fixed pair or group of flags so the layout can
     * switch between loading, content and error views.
     */
    class DrawableContainerState(
        val handler: BlockInvalidateCallback,
        private val iResourceProvider: ResourceProvider,
    ) : BaseObservable() {
        val title = ObservableField<String>()
        val subtitle = ObservableField<String>()
        val loadingVisible = ObservableBoolean(false)
        val isLogoutPending = ObservableBoolean(false)
        val contentVisible = ObservableBoolean(false)
        val errorText = ObservableField<String>()
        val errorSubtext = ObservableField<String>()
        val retryVisible = ObservableBoolean(true)
        val showError = ObservableBoolean(false)
        /**
         * Starts from CheckboxState.checked, while enabled starts from its opposite.
         */
        val dismissed = ObservableBoolean(CheckboxState.checked)
        val enabled = RxObservableField<Boolean>(!CheckboxState.checked)

        init {
            ObservableField(R.drawable.ic_checkbox_unchecked_square)
        }

        /**
         * The retry link built in buildRetryText calls the callback's showContent, not this
         * object's.
         */
        private val onRetryAction: () -> Unit = { handler.showContent() }

        /* Methods */
        fun onLogoutClicked() { isLogoutPending.set(true) }
        /**
         * Clears the pending logout flag set by onLogoutClicked.
         */
        fun onLogoutCancelled() { isLogoutPending.set(false) }

        /**
         * Once set, nothing here resets dismissed to false.
         */
        fun onDismissed() {
            dismissed.set(true)
        }

        /**
         * Hides retry, shows the error area, clears the subtext and picks the error text for
         * hasNoInternet = false.
         */
        fun onRetry() {
            retryVisible.set(false)
            showError.set(true)
            errorSubtext.set("")
            setError(false)
        }

        /**
         * Undoes onRetry's visibility changes and picks the error text for hasNoInternet = true.
         */
        fun onRetryDone() {
            retryVisible.set(true)
            showError.set(false)
            setError(true)
        }

        /**
         * Builds the message and button strings into one action text, with onRetryAction attached
         * to the button's action config.
         */
        fun buildRetryText(): CharSequence {
            val messageText: CharSequence = iResourceProvider.getString(2131887390)
            val buttonText = iResourceProvider.getString(2131887391)

            return iResourceProvider.buildActionText(
                messageText,
                arrayListOf(
                    TextActionConfig(
                        messageText,
                        buttonText,
                        onRetryAction,
                        2131886095,
                        2131099895
                    )
                )
            )
        }

        /**
         * Time left is shown in the subtitle field.
         */
        fun setTimeLeft(timeLeft: String) {
            subtitle.set(timeLeft)
        }

        /**
         * Loading and content visibility are always set as opposite pairs by this method and
         * showContent.
         */
        fun showLoading() {
            loadingVisible.set(true)
            contentVisible.set(false)
        }

        fun showContent() {
            loadingVisible.set(false)
            contentVisible.set(true)
        }

        /**
         * Hides both loading and content, leaving neither shown.
         */
        fun onXdkEvent() {
            loadingVisible.set(false)
            contentVisible.set(false)
        }

        /**
         * Chooses between two string resources only by the flag; errorSubtext is not touched.
         */
        fun setError(hasNoInternet: Boolean) {
            if (hasNoInternet)
                errorText.set(iResourceProvider.getString(2131887732))
            else
                errorText.set(iResourceProvider.getString(2131887393))
        }
    }

}
