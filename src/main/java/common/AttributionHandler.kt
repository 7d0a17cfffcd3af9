/*
 * Turns attribution payloads from the APPSFLYER tracker stream into deep-link dispatches, site-id
 * updates, UTM tracking and analytics events. The constructor seeds appsFlyerData with an empty
 * map plus launch and install times, and handleDeepLink replaces it with each incoming payload, so
 * the getters below read the latest payload. subscribeToAttribution sends payloads carrying
 * "data_type" through deep-link handling and install-source tracking, and sends the rest through
 * deep link, postback, attribution and install events. The sentInstall flag, set after the first
 * payload without "data_type", decides whether "time_since_launch" is attached.
 */
package common

import com.app.dream11.dream11.UTMParams
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.EventCategory
import com.app.dream11.model.GameConfig
import com.app.dream11.model.NewEvents
import java.util.Locale

internal class AttributionHandler(
  val appFeature: AppFeature,
  private val loginFeature: LoginFeature,
  val deepLinkingFeature: DeepLinkingFeature
) {
  /**
   * Becomes true after the first payload without "data_type"; later postback and attribution
   * events then omit "time_since_launch".
   */
  private var sentInstall = false
  private val emptyValue = ""
  /**
   * Replaced on every handleDeepLink and pushed to appFeature.setAttributionData each time, so
   * campaign, media, ad set and install getters reflect the most recent payload.
   */
  var appsFlyerData: AppsFlyerData
    private set
  private val deepLinkResolver = DeepLinkResolver()
  private val trackerFeature: TrackerFeature by lazy { appFeature.getTracker() }

  init {
    appsFlyerData = AppsFlyerData(
        HashMap(),
        trackerFeature.getLaunchTime(EventTracker.APPSFLYER),
        trackerFeature.getInstallStartTime(EventTracker.APPSFLYER))
    appFeature.setAttributionData(appsFlyerData)
  }

  fun subscribeToAttribution() {
    trackerFeature.observe(EventTracker.APPSFLYER)
        .observeOn(AppSchedulers.observeScheduler())
        .subscribe { data ->
          if (data.containsKey("data_type")) {
            // With the feature disabled, a "data_type" payload is still handled as a deep link
            // only if its af_adset contains "alneren/offers"; handleAttribution runs either way.
            if (appFeature.isFeatureEnabled()) {
              handleDeepLink(data)
            } else if (data["af_adset"]?.contains(ALNEREN_OFFERS) == true) {
              handleDeepLink(data)
            }
            handleAttribution(data)
          } else {
            handleDeepLink(data)
            trackPostback(data,
                trackerFeature.getEventStartTime(EventTracker.APPSFLYER))
            trackAttribution(trackerFeature.getEventStartTime(EventTracker.APPSFLYER))
            trackInstall()
            // Set only after the postback and attribution events are built, so this first
            // payload's events still carry "time_since_launch".
            sentInstall = true
          }
        }
  }

  private fun getCampaign(): String = appsFlyerData.getCampaign() ?: emptyValue

  private fun trackGameId(s: String?) {
    try {
      // Only the eligibility check sees the lowercased string; extractGameId receives the
      // original, and its "gameid_" search is case-sensitive.
      if (s != null && deepLinkResolver.isEligible(s.lowercase(Locale.getDefault()))) {
        extractGameId(s)
            .observeOn(AppSchedulers.observeScheduler())
            .flatMap { resolveWlsId(it) }
            .doOnNext {appFeature.updateSiteId(it) }
            .subscribe()
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * An empty id yields the resolved site id directly. Otherwise the game config is looked up, and
   * when none exists the raw game id is stored as site id in doOnNext before map calls wlsIdOf,
   * which then reads the site id through resolveSiteId.
   */
  private fun resolveWlsId(contents: Optional<String>): Observable<String> {
    return if (contents.isEmpty()) {
      Observable.just(resolveSiteId())
    } else {
      getGameConfigById(contents.get())
          .doOnNext { fallbackToGameId(contents, it) }
          .map { wlsIdOf(it) }
    }
  }

  private fun getGameConfigById(id: String): Observable<Optional<GameConfig>> =
      Observable.just(Optional(deepLinkingFeature.getGameByGameId(id)))

  private fun mediaSource(): String = appsFlyerData.getMedia() ?: emptyValue

  private fun adSetName(): String = appsFlyerData.getAdSet() ?: emptyValue

  private fun adName(): String =
      if (AppUtils.isEmptyValue(appsFlyerData.getAd())) emptyValue else appsFlyerData.getAd()

  fun installTime(): String = appsFlyerData.getInstallTime() ?: emptyValue

  // Always true, so valid attribution deep links are always dispatched directly.
  private fun isInstallHandled(): Boolean = true

  private fun resolveSiteId(): String {
    val siteId = appFeature.getSiteId()
    // Null, empty or "0" becomes "1": a site id of "0" gives "1", "7" gives "7".
    return if (siteId.isNullOrEmpty() || "0".equals(siteId, ignoreCase = true)) "1" else siteId
  }

  fun isLoggedIn(): Boolean = loginFeature.isUserLoggedIn()

  fun buildUtmParams(relativeUrl: String?, logoutPending: String?): UTMParams =
      UTMParams(relativeUrl, null, logoutPending, appsFlyerData)

  private fun postDeepLink(deepLinkRequest: DeepLinkRequest) {
    deepLinkingFeature.dispatch(deepLinkRequest)
  }

  private fun handleDeepLink(data: Map<String, String>) {
    appsFlyerData =
        AppsFlyerData(data,
            trackerFeature.getLaunchTime(EventTracker.APPSFLYER),
            trackerFeature.getInstallStartTime(EventTracker.APPSFLYER))
    appFeature.setAttributionData(appsFlyerData)
    val deepLink = DeepLinkResolver.getDeepLinkUrlFromAppsFlyer(data)
    val hasExistingDeepLink = isInstallHandled()

    // Inside this branch the link is checked again, so an invalid or empty link still triggers
    // game-id resolution and recording without a dispatch.
    if (hasExistingDeepLink || (deepLinkResolver.isDeepLinkValid(deepLink) && !isLoggedIn())) {
      trackGameId(appsFlyerData.getAdSet())
      if (deepLinkResolver.isDeepLinkValid(deepLink)) {
        postDeepLink(DeepLinkRequest(deepLink, true))
      }
      when {
        // Only one value is recorded; when both keys exist, af_adset wins over af_dp.
        data.containsKey("af_adset") ->
            AttributionRecorder.record(data["af_adset"].toString())
        data.containsKey("af_dp") ->
            AttributionRecorder.record(data["af_dp"].toString())
      }
    } else {
      if (deepLink.isNotEmpty()) {
        appFeature.getUtmTracker().trackUtm(buildUtmParams(deepLink, appFeature.isLogoutPending()))
      }
    }
  }

  private fun handleAttribution(data: Map<String, String>) {
    // Uses the payload itself when it has "pid" or "media_source"; otherwise the query string in
    // its "link" value is parsed into the map read below.
    val d =
        if (data.containsKey("pid") || data.containsKey("media_source")) {
          data
        } else {
          AppUtils.parseQueryParams(data["link"]) as Map<String, String>
        }
    // "pid" takes precedence over "media_source"; absent fields pass as null and become empty
    // strings in scheduleInstallSource.
    val source =
        if (d.containsKey("pid")) {
          d["pid"]
        } else {
          d["media_source"]
        }
    scheduleInstallSource(
        source,
        d["af_adset"],
        d["c"],
        d["af_ad"],
        d["af_siteid"])
  }

  private fun trackPostback(data: Map<String, String>, eventTime: Long) {
    try {
      val event =
          NewEvents("Appsflyer Postback Call", EventCategory.`$UNKNOWN`)
              .addProperty("User Registered", RegistrationStatus().isRegistered())
              .addProperty("metaData", appsFlyerData.getMetaData())

      // Every payload entry is copied as a property after the fixed ones.
      data.forEach { (key, value) -> event.addProperty(key, value) }

      if (!sentInstall) {
        // Milliseconds elapsed between the tracker's event start time and now.
        event.addProperty(
            "time_since_launch", System.currentTimeMillis() - eventTime)
      }

      deepLinkingFeature.trackEvent(event, EventTracker.IN_HOUSE)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun trackAttribution(eventTime: Long) {
    // Fires only for attributed data while not logged out, and then marks attribution as sent.
    if (appsFlyerData.isAttributed() && !appFeature.isLoggedOut()) {
      val event =
          NewEvents("AppsFlyer Attribution Data Received", EventCategory.`$UNKNOWN`)
              .addProperty("User Registered", RegistrationStatus().isRegistered())
              .addProperty("metaData", appsFlyerData.getMetaData())

      if (!sentInstall) {
        event.addProperty(
            "time_since_launch", System.currentTimeMillis() - eventTime)
      }

      // Sent to every EventTracker value, unlike the postback, which goes only to IN_HOUSE.
      deepLinkingFeature.trackEvent(event, *EventTracker.values())
      appFeature.markAttributionSent(true)
    }
  }

  private fun trackInstall() {
    try {
      if (appsFlyerData.hasInstallData()) {
        // Uses the current appsFlyerData getters, each falling back to an empty string, with
        // isFromApi false.
        scheduleInstallEvent(mediaSource(), adSetName(), getCampaign(), adName(), installTime(), false)
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun scheduleInstallEvent(
      source: String,
      medium: String,
      campaign: String,
      content: String,
      installTime: String,
      isFromApi: Boolean
  ) {
    // Runs on TaskRunner, so the AppsFlyer id is read when the task executes, not when it is
    // scheduled.
    TaskRunner.execute {
      val event =
          NewEvents("AppInstallSource", EventCategory.`$UNKNOWN`)
              .addProperty("install_source", source)
              .addProperty("install_medium", medium)
              .addProperty("install_campaign", campaign)
              .addProperty("install_content", content)
              .addProperty("installTime", installTime)
              .addProperty("api", isFromApi)
              .addProperty("AppsFlyerID", appsFlyerData.getAppsFlyerId())

      deepLinkingFeature.trackEvent(event, *EventTracker.values())
    }
  }

  private fun scheduleInstallSource(
      source: String?,
      medium: String?,
      campaign: String?,
      content: String?,
      term: String?
  ) {
    TaskRunner.execute {
      // Arguments map by position: campaign to id, content to adId, medium to adSetName, source to
      // adName and term to adSiteId; handleAttribution passes af_siteid as term.
      deepLinkingFeature.trackEvent(
          TrackingEvent.Utm(
              id = CampaignValue(campaign.orEmpty()),
              adId = ContentValue(content.orEmpty()),
              adSetName = MediumValue(medium.orEmpty()),
              adName = SourceValue(source.orEmpty()),
              adSiteId = TermValue(term.orEmpty())))
    }
  }

  private fun wlsIdOf(config: Optional<GameConfig>): String =
      if (config.isEmpty()) resolveSiteId() else config.get().wlsId

  private fun fallbackToGameId(
      gameId: Optional<String>,
      config: Optional<GameConfig>
  ) {
    // resolveWlsId calls this only on its non-empty branch, so gameId always holds a value here.
    if (config.isEmpty()) appFeature.setSiteId(gameId.get())
  }

  companion object {
    private const val ALNEREN_OFFERS = "alneren/offers"

    // Takes the underscore-separated part right after "gameid_".
    private fun extractGameId(adSet: String): Observable<Optional<String>> {
      var gameId: String? = null
      val gameIdStartIndex = adSet.indexOf("gameid_")
      if (gameIdStartIndex >= 0) {
        val afterSubstring = adSet.substring(gameIdStartIndex)
        val parts = afterSubstring.split("_")
        // The id is the "_" part right after "gameid_": "x_gameid_12_abc" gives
        // "12", and "gameid_" alone gives an empty string.
        gameId = parts[1]
      }
      // When "gameid_" is absent the wrapped id is null, which sends resolveWlsId down its isEmpty
      // branch.
      return Observable.just(Optional(gameId))
    }
  }
}
