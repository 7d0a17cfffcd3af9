/*
 * Keeps a signed-in session: it reads tokens and device details, refreshes the access token over
 * HTTP with retries, logs out, and clears local state. refreshAccessToken runs requestToken inside
 * a retrying Observable. A 5xx reply throws to trigger another attempt, a success stores the new
 * token, and any other reply gives null. logout takes the active game config, sends a GraphQL
 * logout, then applies the session-clear action and callback. User properties fetched over GraphQL
 * are saved and passed to event tracking. All persistent state lives in database.storage under
 * string keys such as "access_token" and "refresh_token".
 */
package o

import com.app.dream11.core.service.HttpInterface
import com.app.dream11.core.service.graphql.api.DiscountDetailsQuery
import com.app.dream11.core.service.graphql.api.FetchUserLangQuery
import com.app.dream11.core.service.graphql.api.LogoutFromAllDevicesMutation
import com.app.dream11.core.service.graphql.api.MeQuery
import com.app.dream11.core.service.graphql.api.profile.UserPropertiesQuery
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.dream11.messagepool.NotifyType
import com.app.dream11.integration.EventTracker
import com.app.dream11.model.AuthResponse
import com.app.dream11.model.BaseCampaignRequest
import com.app.dream11.model.EventCategory
import com.app.dream11.model.GameConfig
import com.app.dream11.model.IAppDataProvider
import com.app.dream11.model.LogoutRequest
import com.app.dream11.model.NewEvents
import com.app.dream11.model.TokenRequest
import com.app.dream11.utils.Strings
import okhttp3.ResponseBody
import org.json.JSONObject
import java.io.Serializable

class SessionManager(
  provider: IAppDataProvider,
  serviceProvider: ServiceProvider,
  private val messagePool: MessagePool<PoolMessage>
) :
  BaseManager(provider, serviceProvider) {

  /**
   * The device is taken from the provider only on first use. The fields below delegate to it
   * through `by`.
   */
  private val deviceLazy = lazy { provider.getDevice() }
  private val device by deviceLazy

  private val appServiceLazy = lazy { serviceProvider.getAppService() }
  private val appService by appServiceLazy

  /**
   * Unlike the lazy fields, the HTTP client is resolved as soon as the manager is constructed.
   */
  private val httpClient = serviceProvider.getHttpClient()

  private val eventServicesLazy = lazy { serviceProvider.getEventServices() }
  private val eventServices by eventServicesLazy

  /**
   * Reads storage on every access, so a token written by parseAccessToken is visible at once.
   */
  val accessToken: String
    get() = database.storage.readString("access_token")

  val deviceModel: String
    get() = device.deviceModel

  val imei: String
    get() = device.imei

  val deviceId: String
    get() = device.deviceId

  val macAddress: String
    get() = device.macAddress

  val deviceType: Int
    get() = device.deviceType

  val appsFlyerChannelName: String
    get() = dataProvider.getEventData().getAppsFlyerData().appsFlyerChannelName

  val appsFlyerId: String
    get() = dataProvider.getEventData().getAppsFlyerData().appsFlyerId

  fun getAccessTokenFromStorage(): String =
    database.storage.readString("access_token")

  fun getRefreshToken(): String =
    database.storage.readString("refresh_token")

  /**
   * Returns null when no access token is stored. Otherwise it returns whatever value holds once
   * subscribe returns: the new token, null for a non-5xx rejection, or "500" if no attempt
   * assigned a result.
   */
  fun refreshAccessToken(): String? {
    if (accessToken.isEmpty()) {
      return null
    }
    val refreshToken = database.storage.readString("refresh_token")
    val tokenRequest =
      TokenRequest(dataProvider.getDevice(), dataProvider.getEventData()).apply {
        setRefreshToken(refreshToken)
      }

    val httpInterface = httpClient.getHttpInterface()
    val failCode = "500"
    // The retry count and delay come from app config. The count is narrowed from Long to Int for
    // RetryWithDelay.
    val refreshTokenRetryCount = appService.getLong("refresh_token_retry_count").toInt()
    val refreshTokenRetryInterval = appService.getLong("refresh_token_retry_interval")
    val shouldSendRetryEvent = appService.getBoolean("should_send_retry_event")
    // Starts at "500" so that a chain that never assigns a result reports a server-style failure
    // rather than the null used for a rejected refresh.
    var value: String? = failCode
    Observable.fromCallable {
      value = requestToken(httpInterface, tokenRequest)
    }
      .retryWhen(RetryWithDelay(refreshTokenRetryCount, refreshTokenRetryInterval))
      .doOnError { throwable ->
        onRefreshFailed(shouldSendRetryEvent, throwable)
      }
      .subscribe({ },
        { trackRefreshMaxOut(shouldSendRetryEvent) }
      )

    return value
  }

  /**
   * Runs the token call as a blocking request. For example, a 200 reply with a body is parsed and
   * stored, a 503 throws IllegalStateException so retryWhen tries again, and a 401, or a success
   * without a body, returns null with no retry.
   */
  private fun requestToken(httpInterface: HttpInterface, tokenRequest: TokenRequest): String? {
    val response = httpInterface.updateToken(tokenRequest).execute()
    val body = response.body()
    return if (response.isSuccessful && body != null) {
      parseAccessToken(body) ?: ""
    } else if (response.code() >= 500) {
      // Server error, retry
      throw IllegalStateException("retry")
    } else {
      null
    }
  }

  /**
   * Reads the body as JSON and takes its "accessToken" field. It persists the token before
   * returning it, so later reads of accessToken see the new value. getString throws JSONException
   * when the field is absent.
   */
  private fun parseAccessToken(body: ResponseBody): String {
    val accessToken = JSONObject(body.string()).getString("accessToken")
    database.storage.putString("access_token", accessToken)
    return accessToken
  }

  /**
   * IllegalStateException is the 5xx retry signal and is not reported. Other errors, such as JSON
   * parse failures, are tracked in the background, and only when the config flag allows it.
   */
  private fun onRefreshFailed( shouldSendRetryEvent: Boolean, throwable: Throwable) {
    if (throwable !is IllegalStateException) {
      if (shouldSendRetryEvent) {
        runTask {
          trackRefreshFailed(throwable)
        }
      }
    }
  }

  private fun trackRefreshFailed(
    throwable: Throwable,
  ) {
    val newEvents = NewEvents("RefreshTokenException").apply {
      addProperty("exception", throwable.message)
    }
    trackEvent(newEvents)
  }

  /**
   * Runs from the subscriber's error handler once the chain ends in error. It reports only to the
   * in-house tracker, and only when the config flag is set.
   */
  private fun trackRefreshMaxOut(shouldSendRetryEvent: Boolean) {
    if (shouldSendRetryEvent) {
      val newEvents = NewEvents("RefreshTokenMaxOut")
      trackEvent(newEvents, EventTracker.IN_HOUSE)
    }
  }

  /**
   * The logout event is tracked at once, before the network chain starts. The chain is subscribed
   * on the io scheduler, and each emission that passes the clear steps maps to true.
   */
  fun logout(): Observable<Boolean> {
    trackLogout("manual")
    val logoutRequest = LogoutRequest(device, dataProvider.getEventData())
    return getActiveGameObservable()
      .flatMap { config -> performLogout(logoutRequest, config) }
      .values(SessionClearAction(this))
      .InstrumentAction(SessionClearCallback(this))
      .map {
        true
      }
      .subscribeOn(Schedulers.io())
  }

  /**
   * Mutates the shared LogoutRequest by setting the slug from the active game config before
   * sending it.
   */
  private fun performLogout(logoutRequest: LogoutRequest, config: GameConfig): Observable<LogoutFromAllDevicesMutation.Data> {
      logoutRequest.setWlsSlug(config.getWLSSlug())
      return httpClient.graphQl().logout(logoutRequest)
    }

  fun trackLogout(action: String) {
    trackEventWithCategory("Log Out", hashMapOf("action" to action))
  }

  /**
   * Clears event user data and resets login state first. It then publishes LOG_OUT before wiping
   * storage and local files. Last, it refreshes init settings with the "ON_APP_LOGOUT" trigger.
   */
  fun clearSession() {
    eventServices.clearUserData()

    LoginState.reset()

    messagePool.publish(PoolMessage(NotifyType.LOG_OUT))

    database.storage.clear()

    LocalDataCleaner.clear(DreamApplication.getContextObject())
    refreshInitSettings(DreamApplication.getInstance().getInitSettings(), "ON_APP_LOGOUT", SettingsRefresh.Source.AppEvent())
  }

  /**
   * Runs only for a logged-in user. On error it marks event services not ready, so a later
   * refreshProfileIfNeeded call fetches again.
   */
  private fun fetchUserProperties() {
    if (isUserLoggedIn()) {
      httpClient.graphQl().userProperties
        .subscribeOn(Schedulers.io())
        .subscribe(
          { response: UserPropertiesQuery.Data ->
            val cachedUserId = database.storage.getCachedUserId()
            val signupData = database.storage.getSignupData()
            val properties = buildUserProperties(response)
            saveUserProperties(cachedUserId, signupData, properties)
          }
        ) { eventServices.setReady(false) }
    }
  }

  /**
   * With null properties, the stored balance is left as it is, but trackUser still runs with null
   * properties. The second tracker is also called only when the remote feature flag is on.
   */
  fun saveUserProperties(
    cachedUserId: String?,
    signupData: String?,
    properties: Map<String, Serializable?>?
  ) {
    // The balance is stored as its string form only when the key is present with a non-null
    // value; otherwise the previously stored balance is kept.
    properties?.takeIf { it["currentAccountBalance"] != null }?.also {
      database.storage.putString(
        "user_current_balance",
        it["currentAccountBalance"].toString()
      )
    }

    eventServices.trackUser(UserProfileData(
      userId,
      cachedUserId,
      properties
    ))
    if (serviceProvider.getRemoteConfig().getFeatureFlags()
      .getBoolean("plugger_events_migration",
          "pluggerEventsEnabled")) {
      PluggerEventTracker.trackUser(
        UserProfileData(userId, cachedUserId, properties)
      )
    }
  }

  /**
   * Fetches only while event services report not ready. This avoids repeat profile requests after
   * a successful save.
   */
  fun refreshProfileIfNeeded() {
    if (!eventServices.isReady()) {
      fetchUserProperties()
    }
  }

  fun getMe(): Observable<MeQuery.Data> = httpClient.graphQl().me

    /**
     * Always pushes the localisation flag first. The preferred language is changed only when the
     * preference exists, names a language, and reports success.
     */
    fun handleUserLang(userLang: FetchUserLangQuery.Data) {

    LanguageManager.getInstance().setLocalisationEnabled(isLocalisationEnabled())

    val langPref = userLang.getUserLangPref()

    if (langPref?.getPreferredLang() != null && langPref.getSuccess()) {
      LanguageManager.getInstance()
        .setPreferredLang(langPref.getPreferredLang())
    }
  }

  fun getUserLang(): Observable<FetchUserLangQuery.Data> {
    return httpClient.graphQl().userLang
  }

  fun setMobileVerified(verified: Boolean) {
    database.storage.putBoolean("is_mobile_number_phone_verified", verified)
  }

  /**
   * Clears the session when a token exists but signup data is empty. For example, token "abc" with
   * signup "" leads to clearSession, while an empty token leaves the session alone.
   */
  fun onChannelReady() {
    val accessTokenMissing = StringChecks.isNullOrEmptyString(database.storage.getAccessToken())
    val signupDataMissing = StringChecks.isNullOrEmptyString(signupDataJson)
    if (!accessTokenMissing && signupDataMissing) {
      clearSession()
    }
  }

  fun onAuthResponse(authResponse: AuthResponse) {
    eventServices.onAuthResponse(authResponse)
  }

  /**
   * Read from the device's registration info on every access. onChannelReady uses it to detect
   * missing signup data.
   */
  val signupDataJson: String
    get() = device.getDeviceInfo().getRegistrationInfo().getSignupData()

  /**
   * Tracking is handed on to trackEventInBackground, so the callable only builds the event. The 1
   * is its emitted value.
   */
  fun trackContactUs(contactUsReason: String?) {
    Observable.fromCallable {
      val newEvents = NewEvents("ContactUsTapped", EventCategory.LOGIN)
      newEvents.addProperty("contactUsReason", contactUsReason)
      trackEventInBackground(newEvents)
      1
    }.subscribe()
  }

  fun trackEventInBackground(newEvents: NewEvents) {
    runTask {
      trackEvent(newEvents)
    }
  }

  fun observeContactLink() {
    device.getContactLinkUpdates()
      .subscribe { contactLink ->
        eventServices.onContactLink(contactLink.toString())
      }
  }

  /**
   * Queries the service provider on each access rather than using the lazy appService.
   */
  val contactLink: String
    get() = serviceProvider.getAppService().getString("mobile_verify_bottomsheet_contact_link")

  val contactLinkObservable: Observable<String>
    get() = serviceProvider.getRemoteConfig().getUpdates()

  /**
   * Every key is always present. Each value is null when userProperties is null, so
   * saveUserProperties then skips the balance write.
   */
  private fun buildUserProperties(data: UserPropertiesQuery.Data): Map<String, Serializable?> =
      mapOf(
        "currentAccountBalance" to data.me.userProperties?.currentAccountBalance,
        "currentCashBonusBalance" to data.me.userProperties?.currentCashBonusBalance,
        "currentDepositBalance" to data.me.userProperties?.currentDepositBalance,
        "currentWinningsBalance" to data.me.userProperties?.currentWinningsBalance,
        "userId" to data.me.userProperties?.userId,
        "userSegment" to data.me.userProperties?.userSegment,
        "regFromWlsId" to data.me.userProperties?.regFromWlsId,
        "commEmailId" to data.me.userProperties?.commEmailId,
        "email" to data.me.userProperties?.email,
        "phone" to data.me.userProperties?.phone,
        "dateOfBirth" to data.me.userProperties?.dateOfBirth,
        "state" to data.me.userProperties?.state,
        "teamName" to data.me.userProperties?.teamName,
        "refId" to data.me.userProperties?.refId,
        "country" to data.me.userProperties?.country,
        "familyId" to data.me.userProperties?.familyId,
        "allowSmsNotification" to data.me.userProperties?.allowSmsNotification,
        "fpvScore" to data.me.userProperties?.fpvScore,
        "isCommEmailVerified" to data.me.userProperties?.isCommEmailVerified,
        "isMobileVerified" to data.me.userProperties?.isMobileVerified,
        "registrationSource" to data.me.userProperties?.registrationSource,
        "utmFullString" to data.me.userProperties?.utmFullString,
        "firstName" to data.me.userProperties?.firstName,
      )

  val isMobileOnlyRegistration: Boolean
    get() = serviceProvider.getRemoteConfig().getFeatureFlags().getBoolean(
      "mobileOnlyRegistrationAndroid",
      "mobile_number_only"
    )

  val registrationFlow: String
    get() = if (isMobileOnlyRegistration) "mobile only flow" else ""

  /**
   * Returns -1 when no promo id has been stored.
   */
  var promoId: Int
    get() = database.storage.getInt("promoId", -1)
    set(id) {
      database.storage.putInt("promoId", id)
    }

  fun getDiscountDetails(promoCode: Int): Observable<DiscountDetailsQuery.Data> {
    return httpClient.graphQl().getDiscountDetails(promoCode)
  }

  val userCurrentBalance: Double
    get() = database.storage.getString("user_current_balance", "0.0").toDouble()

  fun notifyNavigation() {
    serviceProvider.getEventServices().onNavigation()
  }


  /**
   * Builds two nested maps, "utmParams" and "appInfo". A missing UTM or app value becomes "", so
   * every key is always present. utm_appstore is added only when isFromRegistration is true.
   */
  fun buildCampaignParams(
    isFromRegistration: Boolean,
    isFromLogin: Boolean,
  ): HashMap<String, Serializable> {
    val device = device
    val eventData = dataProvider.getEventData()
    val baseCampaignRequest =
      BaseCampaignRequest(device, eventData, isFromLogin)

    val utmParams = baseCampaignRequest.getUtmParamsBuilder()

    val appInfo = baseCampaignRequest.getAppInfoBuilder()
    val utmParamsMap = hashMapOf<String, Serializable>(
      "utm_source" to (utmParams.utm_source.value ?: ""),
      "utm_medium" to (utmParams.utm_medium.value ?: ""),
      "utm_term" to (utmParams.utm_term.value ?: ""),
      "utm_content" to (utmParams.utm_content.value ?: ""),
      "utm_campaign" to (utmParams.utm_campaign.value ?: ""),
      "utm_retarget" to (utmParams.utm_retarget.value ?: ""),
      "utm_retarget_content" to (utmParams.utm_retarget_content.value ?: "")
    )

    if (isFromRegistration) {
      utmParamsMap["utm_appstore"] = Strings.PartnerType.get(this)
    }

    val appInfoMap = hashMapOf<String, Serializable>(
      "appId" to (appInfo.appId.value ?: ""),
      "appsFlyerId" to (appInfo.appsFlyerId.value ?: ""),
      "appsFlyerChannelName" to (appInfo.appsFlyerChannelName.value ?: ""),
      "IsFromLogin" to isFromLogin
    )

    return hashMapOf<String, Serializable>(
      "utmParams" to utmParamsMap,
      "appInfo" to appInfoMap
    )
  }
}
