/*
 * Exposes native app operations to the React Native JavaScript layer: installJSIModule puts a
 * native binding into the JS runtime, and the other methods answer typed lookups, start native
 * flows, open deeplinks, share content and send events back to JS. Lookups pick their path from a
 * string type tag such as "boolean", "number" or "string", and an unknown tag gets a fallback
 * value instead of an error. Navigation always takes one route: a FlowConfig is started silently,
 * the resulting FlowState is offered to D11Navigator.execute, and only when that returns false is
 * an Intent built by getIntentForScreen and started on the current activity. Many methods wrap
 * their work in runInBackground or runOnAndroid, so their effects can land after the call returns.
 */
package com.app.dream11.react

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.FileProvider
import com.app.dream11.chat.chatlist.ChatListFragment
import com.app.dream11.core.event.EventType
import com.app.dream11.core.factory.ServiceFactory
import com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery
import com.app.dream11.dream11.DreamApplication
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.localeManager.D11Locale
import com.app.dream11.model.FeatureUpdate
import com.app.dream11.model.FlowState
import com.app.dream11.model.UPCActionEvent
import com.app.dream11.utils.FlowStates
import com.clevertap.android.sdk.inbox.CTInboxActivity
import com.garmeza.feature.downloader.FileType
import com.garmeza.feature.react.ReactRoute
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableNativeMap
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import common.AppComponent
import common.AppEventBus
import common.AppFeature
import common.AppLog
import common.AppReviewFlowEvent
import common.AppReviewFlowState
import common.AppUtils
import common.AppsFlyerProxy
import common.AppsFlyerServiceFactory
import common.BuildConfig
import common.ChatbotLauncher
import common.D11Navigator
import common.D11Storage
import common.DeepLinkingFeature
import common.DepositFeature
import common.DeviceProvider
import common.DownloaderFactory
import common.ErrorLogger
import common.FeatureFlagMapping
import common.FlowConfig
import common.FlowController
import common.FlowStateConfig
import common.GameLookUp
import common.HomeFeature
import common.InAppReviewClient
import common.LeagueListingFeature
import common.LocalisationUtil
import common.LoggerUtil
import common.LoginFeature
import common.ModuleName
import common.NativeEvent
import common.PerformanceLogger
import common.PermissionCallback
import o.PermissionRequester
import common.RNEventEmitter
import common.ReactDataConfig
import common.RouteParams
import common.RumConfigKeys
import common.SurfaceIdManager
import common.getBooleanValue
import common.getIntValue
import common.getLongValue
import common.getStringValue
import common.runInBackground
import common.runOnAndroid
import common.sendEvent
import common.sendNativeEvent
import common.toBundle
import common.toReactValue
import common.trackDepositEntryPoint
import org.json.JSONObject
import java.io.File
import java.io.Serializable
import java.net.URI
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Registered under NAME, which getName also returns. The module's only state is the set of feature
 * objects below, each built on first use.
 */
@ModuleName(name = D11ReactJSIModuleImpl.NAME)
class D11ReactJSIModuleImpl(context: ReactApplicationContext) : ReactContextBaseJavaModule(context) {
  /**
   * Implemented in the native library loaded by the companion's init block; it receives the raw JS
   * runtime pointer read in installJSIModule.
   */
  private external fun nativeInstall(runtimePointer: Long): Unit

  /**
   * Lazy delegates build each feature only on its first access, so a call that never touches a
   * feature never creates it; Kotlin's default lazy mode is synchronized, so concurrent first
   * accesses still build one instance.
   */
  val d11Storage: D11Storage by lazy { createD11Storage() }
  val loginFeature: LoginFeature by lazy { createLoginFeature() }
  val appFeature: AppFeature by lazy { createAppFeature() }
  val homeFeature: HomeFeature by lazy { createHomeFeature() }
  val depositFeature: DepositFeature by lazy { createDepositFeature() }
  val deepLinkingFeature: DeepLinkingFeature by lazy { createDeepLinkingFeature() }
  private val featureFlagMapping = FeatureFlagMapping
  val leagueListingFeature: LeagueListingFeature by lazy { createLeagueListingFeature() }

  companion object {
    const val NAME = "D11JSIModule"

    /**
     * Matched by sendScrollEvent against the type string sent from JS; any other string posts
     * nothing.
     */
    const val SCROLL_DOWN = "scrollDown"
    const val SCROLL_END = "scrollEnd"
    const val SCROLL_START = "scrollStart"
    const val SCROLL_UP = "scrollUp"

    /**
     * Runs once, when the companion is first initialized, so the library is loaded before
     * nativeInstall can be reached.
     */
    init {
      try {
        System.loadLibrary("d11androidcpp")
      } catch (exception: Exception) {
      }
    }
  }

  /**
   * A blocking synchronous method, so JS gets the boolean back directly. A holder value of 0 means
   * no JS runtime exists yet; the method then skips nativeInstall and returns false so the caller
   * can try again later.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  fun installJSIModule(): Boolean {
    val javaScriptContextHolder = reactApplicationContext.javaScriptContextHolder
    var result = false
    if (javaScriptContextHolder.get() != 0L) {
      nativeInstall(javaScriptContextHolder.get())
      result = true
    }
    return result
  }

  /**
   * Dispatches on the type tag to the matching flag getter; "object" is read as a HashMap, and any
   * other tag returns null without querying the service.
   */
  fun getFeatureFlag(name: String, type: String): Any? {
    val appService = ServiceFactory.getInstance().appService.get()
    return when (type) {
      "boolean" -> appService.isFeatureFlagEnable(name)
      "number" -> appService.getNumericValueFeatureFlag(name)
      "string" -> appService.getStringFeatureFlag(name)
      "object" -> appService.getObjFeatureFlag(name, HashMap::class.java)
      else -> null
    }
  }

  fun getAppVersionName(): String {
    return AppComponent.getInstance().appController.getVersionName()
  }

  fun isFeatureSwitchEnabled(): Any {
    return FeatureFlagMapping.getFeatureSwitchState()
  }

  /**
   * Either advances to the next flow or drops the current one. Then, on a new single-thread
   * scheduler made for each call, it emits ExitReactNative with an empty map one second later,
   * after the flow change has been queued.
   */
  fun handleBackPress() {
    runInBackground {
      if (FlowController.canHandleBackPress()) {
        openNext(FlowConfig())
      } else {
        FlowController.remove()
      }
      Executors.newSingleThreadScheduledExecutor().schedule(Runnable {
        reactApplicationContext.sendNativeEvent(
            "ExitReactNative",
            RNEventEmitter.Payload.MapPayload(WritableNativeMap()),
            false
        )
      }, 1, TimeUnit.SECONDS)
    }
  }

  fun onTeamSwitchedSuccessfully() {
    AppComponent.getInstance().appController.postFeatureUpdate(FeatureUpdate(EventType.TEAM_SWITCH_SUCCESSFUL))
  }

  /**
   * Language keys are checked first and win whatever the type tag. The "boolean" branch returns
   * the raw defaultValue string, not a Boolean, when reading throws. In the "number" branch a
   * failing int read or default parse falls back to the stored long as a string, then to the raw
   * default. Example: key absent and defaultValue "12" gives 12; defaultValue "x" makes toInt
   * throw and leads to the long read and then "x".
   */
  fun getValueFromLocalStorage(key: String, type: String, defaultValue: String): Any? {
    handleAppLanguage(key, defaultValue)?.let { return it }
    return when (type) {
      "boolean" ->
        try {
          if (d11Storage.contains(key)) d11Storage.getBooleanValue(key) else defaultValue.toBoolean()
        } catch (e: Exception) {
          defaultValue
        }
      "string" ->
        try {
          if (d11Storage.contains(key)) {
            when {
              // These two keys are computed from the game config service rather than read from
              // storage, but only when the key already exists in storage.
              key == "game_config_new" -> generateGames()
              key == GameLookUp.slug -> fetchGameName()
              else -> d11Storage.getStringValue(key)
            }
          } else {
            defaultValue
          }
        } catch (e: Exception) {
          defaultValue
        }
      "number" ->
        try {
          if (d11Storage.contains(key)) d11Storage.getIntValue(key) else defaultValue.toInt()
        } catch (e: Exception) {
          try {
            d11Storage.getLongValue(key).toString()
          } catch (e: Exception) {
            defaultValue
          }
        }
      else -> defaultValue
    }
  }

  /**
   * "blob" returns every custom value of the experiment as one JSON string and ignores
   * variableKey. An unknown tag returns the raw value converted with toReactValue.
   */
  fun getExperimentValue(
    variableKey: String,
    experimentIdentifier: String,
    type: String
  ): Any? {
    val experimentService = ServiceFactory.getInstance().experimentServices.get().getClient()
    return when (type) {
      "boolean" -> experimentService.getCustomBoolean(experimentIdentifier, variableKey)
      "number" -> experimentService.getCustomNumber(experimentIdentifier, variableKey)
      "string" -> experimentService.getCustomString(experimentIdentifier, variableKey)
      "blob" -> JSONObject(experimentService.getAllCustomValue(experimentIdentifier)).toString()
      else -> toReactValue(experimentService.getRawCustomValue(experimentIdentifier, variableKey))
    }
  }

  fun sendPerformanceData(
    tag: String,
    time: String,
    shouldSendEventOnProd: Boolean
  ) {
    PerformanceLogger.logPerformance(tag, time)
  }

  /**
   * runOnAndroid wraps the call, so the event may be sent after this method returns.
   */
  fun sendEvent(name: String, properties: HashMap<String, Serializable>) {
    runOnAndroid {
      appFeature.sendEvent(name, properties)
    }
  }

  /**
   * Names that match no branch are ignored. "createTeam" and "ML" clear the temporary team first
   * so the new team flow does not pick up one left over from earlier.
   */
  fun startFlow(name: String, map: HashMap<String, Serializable>?) {
    LoggerUtil.i("JSI::startFlow::$name::props::${map?.toString()}")
    runInBackground {
      when (name) {
        "kycDetails" -> {
          openNext(createKycFlowConfig())
        }
        "viewMoreMatches" -> {
          openNext(
              createCreateLeagueFlowConfig(
                  FlowStates.RN_HOME,
                  map
              )
          )
        }
        "createTeam", "ML" -> {
          FlowController.removeTempTeam()
          openNext(createCreateTeamFlowConfig(map, name))
        }
      }
    }
  }

  /**
   * Both keys are resolved through the device config properties; the environment value is fixed.
   */
  fun getDatadogConfigValues(): HashMap<String, String> {
    val device = DeviceProvider.get(DreamApplication.instance)
    val values = HashMap<String, String>(3)
    values["clientToken"] = device.getConfigProperty(RumConfigKeys.getDatadogClientToken())
    values["applicationId"] = device.getConfigProperty(RumConfigKeys.getDatadogApplicationId())
    values["environment"] = "release"
    return values
  }

  fun getEdgeMlConfigValues(): HashMap<String, String> {
    val values = HashMap<String, String>()
    values["neClientId"] = "YOUR_CLIENT_ID"
    values["neClientSecret"] = "YOUR_CLIENT_SECRET"
    return values
  }

  /**
   * Nothing opens when no activity is current at the moment the background block runs.
   */
  fun openChatbotSdk(
    hpAttributes: HashMap<String, Serializable>?,
    customData: HashMap<String, String>?,
    title: String,
    launchMessage: String
  ) {
    runInBackground {
      currentActivity?.let {
        ChatbotLauncher.openChatbotSdk(it, launchMessage, hpAttributes, customData)
      }
    }
  }

  /**
   * Both callbacks emit the same appsFlyerListener event, so JS always gets a reply. Success
   * carries appsFlyerUri, while failure sends an empty map.
   */
  fun getAppsFlyerUri() {
    val apsFlyerService = AppsFlyerServiceFactory.create(reactApplicationContext)
    apsFlyerService.getAppsFlyerUri(
        {
          val params = WritableNativeMap()
          params.putString("appsFlyerUri", AppsFlyerProxy.getAppsFlyerUri())
          reactApplicationContext.sendNativeEvent(
              "appsFlyerListener",
              RNEventEmitter.Payload.MapPayload(params),
              false
          )
        },
        {
          reactApplicationContext.sendNativeEvent(
              "appsFlyerListener",
              RNEventEmitter.Payload.MapPayload(),
              false
          )
        }
    )
  }

  fun getCTUri(): String {
    return ServiceFactory.getInstance().eventServicesManager.get().getCleverTapDeepLink()
  }

  fun setAutomationFlagsOnNative(
    device: String,
    getLatestFlagValues: Boolean,
    getMockDRSExperiments: Boolean
  ) {
    // The two automation flags are assigned before parseConfig so that parsing sees the new
    // values.
    runOnAndroid {
      deepLinkingFeature.apply {
        setDeviceInfoForAutomation(device)
        shouldForceUpdateAppAttributionAutomation = getLatestFlagValues
        shouldMockDRSExperimentsAutomation = getMockDRSExperiments
        parseConfig()
      }
    }
  }

  fun setDeviceIdForAutomation(device: String) {
    deepLinkingFeature.setDeviceInfoForAutomation(device)
  }

  /**
   * Only the "EXT_OUTSIDEAPP" type opens the url through an ACTION_VIEW intent. Every other type,
   * and a null map, goes to startDeeplinkFlow, which does nothing unless both the map and its url
   * are present.
   */
  internal fun redirectToDeepLink(map: ReadableMap?) {
    val redirectionType = map?.getString("type")
    if (redirectionType != null && redirectionType == "EXT_OUTSIDEAPP") {
      val url = map?.getString("url")
      val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
      reactApplicationContext.currentActivity?.startActivity(browserIntent)
    } else {
      startDeeplinkFlow(map)
    }
  }

  fun playStoreAppUpdate() {
  }

  /**
   * Acts only when the current activity is ReactHomeActivity; on any other screen the call does
   * nothing.
   */
  fun playStoreAppUpdateSideDrawer(type: String) {
    if (reactApplicationContext.currentActivity is ReactHomeActivity) {
      (reactApplicationContext.currentActivity as ReactHomeActivity).backToNativeHome(type)
    }
  }

  /**
   * URI.create throws IllegalArgumentException for a malformed url. The slug is derived from the
   * game id taken from that URI, not parsed on its own.
   */
  fun fetchSlugAndGameIdFromUri(url: String): HashMap<String, Serializable> {
    val uri = URI.create(url)
    val map = HashMap<String, Serializable>()
    val gameId = deepLinkingFeature.getGameIdFromUri(uri)
    val gameSlug = deepLinkingFeature.getGameSlugFromId(gameId)
    map["gameId"] = gameId
    map["slug"] = gameSlug
    return map
  }

  /**
   * Returns the flag and also stores it in LocalisationUtil as a side effect, so calling this
   * refreshes the cached value.
   */
  fun fetchAndUpdateLocalisationEnabled(): Boolean {
    return appFeature.isLocalisationEnabled().apply {
      LocalisationUtil.getInstance().setLocalisationFeatureFlag(this)
    }
  }

  fun updateFirebaseAppInstanceId() {
    loginFeature.updateFirebaseAppInstanceId()
  }

  fun pushCTProfile() {
    loginFeature.pushCTProfile()
  }

  /**
   * Once the deeplink flow emits a state, every map entry whose value is Serializable is copied
   * into its extras, and clearTask is honoured. A state with tourID and genericRedirectionUrl is
   * sent to the match-info lookup; any other state goes through the navigator-then-intent
   * fallback.
   */
  private fun startDeeplinkFlow(map: ReadableMap?) {
    val url = map?.getString("url")
    if (map != null && url != null) {
      FlowConfig().createFlowForDeeplinking(url).startSilently(FlowStateConfig.create()).subscribe { state ->
        state?.let { flowState ->
          map.entryIterator.forEach { entry ->
            (entry.value as? Serializable)?.let { flowState.putExtra(entry.key, it) }
          }
          if (map.hasKey("clearTask") && map.getBoolean("clearTask")) {
            flowState.clearTask()
          }
          if (flowState.containsKey("tourID") &&
              flowState.getBoolean("genericRedirectionUrl")
          ) {
            checkForGenericUrlRedirection(flowState)
          } else if (!D11Navigator.execute(flowState, currentActivity)) {
            reactApplicationContext.currentActivity?.startActivity(
                getIntentForScreen(flowState)
            )
          }
        }
      }
    }
  }

  /**
   * The inbox is finished only while it is the application's current activity and this module
   * still sees a current activity that is not finishing.
   */
  fun dismissCleverTapAppInbox() {
    (reactApplicationContext.applicationContext as? DreamApplication)?.currentActivity?.let {
      if (it is CTInboxActivity) {
        val currentActivity = this.currentActivity
        if (currentActivity != null && !currentActivity.isFinishing)
          it.finish()
      }
    }
  }

  private fun checkForGenericUrlRedirection(flowState: FlowState) {
    // When the redirection switch is off, no navigation happens at all for this flow state.
    if (enableGenericUrlRedirection()) {
      fetchMatchInfo(getTourId(flowState), flowState)
    }
  }

  private fun enableGenericUrlRedirection(): Boolean {
    return AppComponent.getInstance().matchInfoService.isGenericUrlRedirectionEnabled()
  }

  private fun getTourId(flowSate: FlowState): Int {
    // Returns -1 when tourID is absent; the caller has already checked containsKey, so the default
    // is not reached on that path.
    return flowSate.getInt("tourID", -1)
  }

  private fun fetchMatchInfo(tourId: Int, flowState: FlowState) {
    AppComponent.getInstance().matchInfoService
        .fetchMatchInfoFromTourId(tourId)
        .subscribe {
          onSuccessMatchInfo(it, flowState)
        }
  }

  /**
   * Only the first tour is looked at. When the list is empty or that tour has no
   * nextActiveMatchDetails, no roundID is added and no screen opens.
   */
  private fun onSuccessMatchInfo(
    dataMatchInfo: FetchMatchInfoFromTourIdQuery.Data,
    flowState: FlowState
  ) {
    if (dataMatchInfo.tours.size > 0) {
      if (dataMatchInfo.tours[0]?.nextActiveMatchDetails != null) {
        flowState.putExtra(
            "roundID",
            dataMatchInfo.tours[0]?.nextActiveMatchDetails?.id
        )
        if (!D11Navigator.execute(flowState, currentActivity)) {
          reactApplicationContext.currentActivity?.startActivity(
              getIntentForScreen(flowState)
          )
        }
      }
    }
  }

  /**
   * Only "SHARE_EXTERNAL" returns an Intent, for the caller to start. The other actions act
   * directly and leave the result null, and unknown actions do nothing.
   */
  internal fun checkAngGetExternalIntent(action: String, map: ReadableMap?): Intent? {
    var intent: Intent? = null
    when (action) {
      "DISMISS_FLOW" -> {
        this.currentActivity?.finish()
      }
      "SHARE_EXTERNAL" -> {
        intent =
            share(
                map?.getString("msg").orEmpty(),
                map?.getString("resourcePath")
            )
      }
      "ALNEREN_SHOP" -> {
        val shopUrl = getAlnerenShopUrl()
        val flowState = AppUtils.appendAlnerenParams(shopUrl, homeFeature.getSharedAlnerenValue(), true)
        reactApplicationContext.currentActivity?.startActivity(
            getIntentForScreen(flowState)
        )
      }
      "ALNEREN" -> {
        ServiceFactory.getInstance().platformService.get().launchAlnerenApp()
      }
      "UPC_SUCCESS_BS" -> {
        AppEventBus.getInstance().post(UPCActionEvent(action))
        return null
      }
    }
    return intent
  }

  fun getAlnerenShopUrl(): String {
    return try {
      val shopUrl = URI(homeFeature.getAlnerenUrl())
      val userId = appFeature.getUserId()
      val adId = appFeature.getSignupData().getAdvertisingId()
      var query = "userId=$userId&advertiser_id=$adId"
      val scheme = shopUrl.scheme
      val authority = shopUrl.authority
      val path = shopUrl.path
      if (shopUrl.query != null) {
        query = "${shopUrl.query}&$query"
      }
      val fragment = shopUrl.fragment
      return URI(scheme, authority, path, query, fragment).toString()
    } catch (e: Exception) {
      e.printStackTrace()
      homeFeature.getAlnerenUrl()
    }
  }

  /**
   * Returns quietly when no activity is current or appUrl is missing; the download is started with
   * a progress string taken from a resource id.
   */
  internal fun startAppUpdate(map: HashMap<String, Serializable>?) {
    val activity = reactApplicationContext.currentActivity ?: return
    val url = map?.get("appUrl") as String? ?: return
    val progress = this.reactApplicationContext.getString(2131886220)
    DownloaderFactory.create(activity)
        .download(url, "APK", "Contoso.apk", FileType.INSTALL, progress)
  }

  /**
   * Emits downloadAppUpdate with a message taken from a string resource, so JS can show the
   * failure.
   */
  internal fun appUpdateError() {
    val params = RNEventEmitter.Payload.MapPayload()
    params.map.putString(
        "message",
        this.reactApplicationContext.getString(2131886210)
    )
    RNEventEmitter.emit(
        NativeEvent("downloadAppUpdate"),
        params
    )
  }

  /**
   * On older API levels WRITE_EXTERNAL_STORAGE is requested through PermissionRequester;
   * eventEmitter runs only on a grant, and onPermissionDenied runs on a refusal.
   */
  private fun requestWriteToExternal(
    map: HashMap<String, Serializable>,
    eventEmitter: (HashMap<String, Serializable>) -> Unit,
    onPermissionDenied: () -> Unit
  ) {
    // From Android 11 (API 30) the write is done without asking for the storage permission.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      eventEmitter(map)
    } else {
      PermissionRequester.requestPermission(
          Manifest.permission.WRITE_EXTERNAL_STORAGE,
          object : PermissionCallback {
            override fun onPermissionResult(granted: Boolean) {
              if (granted) {
                eventEmitter(map)
              } else {
                onPermissionDenied()
              }
            }
          },
          currentActivity,
          203
      )
    }
  }

  private fun share(msg: String, resourcePath: String?): Intent {
    val sendIntent = Intent(Intent.ACTION_SEND)
    if (resourcePath.isNullOrBlank()) {
      sendIntent.type = "text/*"
    } else {
      val appDir = reactApplicationContext.cacheDir
      val localFile = File(appDir, File(resourcePath.replace("file:///", "")).name)
      val uri = FileProvider.getUriForFile(
          reactApplicationContext,
          "${reactApplicationContext.packageName}.provider",
          localFile
      )
      sendIntent.type = "image/*"
      val contentResolver = this.reactApplicationContext.contentResolver
      sendIntent.setDataAndType(uri, contentResolver.getType(uri))
      sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
      sendIntent.putExtra(Intent.EXTRA_TITLE, msg)
    }
    sendIntent.putExtra(Intent.EXTRA_TEXT, msg)
    // The read grant lets the receiving app open the content URI, and the new-task flag is needed
    // because the chooser may be started from a non-activity context.
    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return Intent.createChooser(sendIntent, msg)
  }

  /**
   * Builds one JSON object per configured game; slug and wlsSlug both carry wLSSlug, and
   * isSelected is true only for the game whose slug equals the selected game's. The list's
   * toString joins each object's JSON inside square brackets.
   */
  private fun generateGames(): String {
    val gameConfigService = ServiceFactory.getInstance().gameConfigService.get()
    val gameList = gameConfigService.getAllGames()
    val selectedGame = gameConfigService.getSelectedGame()
    val jsonArray = arrayListOf<JSONObject>()
    gameList.forEach {
      val value = JSONObject()
      value.put("id", it.wlsId)
      value.put("slug", it.wLSSlug)
      value.put("wlsSlug", it.wLSSlug)
      value.put("imgUrl", "")
      value.put("gameName", it.gameName)
      value.put("displayName", it.displayName)
      value.put("iconUrl", it.iconImage)
      value.put("selectedIconUrl", it.iconImage)
      value.put("isSelected", it.wLSSlug == selectedGame.wLSSlug)
      value.put("isDreamTeamEnabled", it.isDreamTeamEnabled)
      jsonArray.add(value)
    }
    return jsonArray.toString()
  }

  private fun fetchGameName(): String {
    return ServiceFactory.getInstance().gameConfigService.get().getSelectedGame().gameName
  }

  /**
   * Returns null for keys it does not handle, which tells getValueFromLocalStorage to carry on.
   * For the two language keys, defaultValue is turned into a locale; when the resolved locale is
   * UNKNOWN, defaultValue itself is returned.
   */
  private fun handleAppLanguage(key: String, defaultValue: String): Any? {
    val localisationUtil = LocalisationUtil.getInstance()
    return when (key) {
      "lang_changed" -> localisationUtil.isAppLangChanged
      "user_language" ->
        localisationUtil.findUserLangSupported(getD11Locale(defaultValue)).takeIf {
          it != D11Locale.UNKNOWN
        }?.langKey ?: defaultValue
      "app_language" ->
        localisationUtil.getAppLang(getD11Locale(defaultValue)).takeIf {
          it != D11Locale.UNKNOWN
        }?.langKey ?: defaultValue
      else -> null
    }
  }

  /**
   * Only three language keys are recognised; any other string, including an empty one, maps to
   * UNKNOWN.
   */
  private fun getD11Locale(string: String): D11Locale {
    return when (string) {
      D11Locale.ENGLISH.langKey -> D11Locale.ENGLISH
      D11Locale.HINDI.langKey -> D11Locale.HINDI
      D11Locale.KANNADA.langKey -> D11Locale.KANNADA
      else -> D11Locale.UNKNOWN
    }
  }

  /**
   * FlowController.remove runs after navigation inside the subscription, whichever of the
   * navigator or intent paths was taken.
   */
  private fun openNext(flowConfig: FlowConfig) {
    flowConfig
        .getNextFlow().startSilently(FlowStateConfig.create()).subscribe { state ->
          if (!D11Navigator.execute(state, currentActivity)) {
            reactApplicationContext.currentActivity?.startActivity(
                getIntentForScreen(state)
            )
          }
          FlowController.remove()
        }
  }

  /**
   * A HomeActivity target with React Native bottom tabs enabled is redirected to the RN_HOME
   * activity, with the BottomTabs route and the flow extras merged into the environment params.
   * Any other target gets the whole FlowState as the "Flow_State" extra. Clear-task flags are
   * added in both cases.
   */
  internal fun getIntentForScreen(flowState: FlowState): Intent {
    AppLog.log("Get Intent called for Flow state $flowState")
    LoggerUtil.i("Get Intent called for Flow state $flowState")
    var intent = Intent(reactApplicationContext, flowState.flowState.parentActivity)
    if ("HomeActivity" == flowState.flowState.parentActivity.simpleName &&
        appFeature.isRNBottomTabsEnabled()
    ) {
      val reactNativeFlow = FlowState(FlowStates.RN_HOME)
      intent = Intent(reactApplicationContext, reactNativeFlow.flowState.parentActivity)
      val navigationParams = D11Navigator.envParams().apply {
        this.putAll(flowState.getExtras().toMap())
      }
      intent.putExtras(toBundle(RouteParams(ReactRoute.BottomTabs.name, navigationParams)))
    } else {
      intent.putExtra("Flow_State", flowState as Serializable)
      AppUtils.fetchAlnerenParams(flowState.getExtras(), intent)
    }
    if (flowState.isTaskToBeCleared) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
    return intent
  }

  /**
   * The ChatListFragment surface id is read on the calling thread before the background hop; the
   * event marks ON and SHOW_LOADER as true.
   */
  fun triggerFromNative(key: String, map: HashMap<String, Serializable>) {
    val surfaceId =
      SurfaceIdManager.fetchSurfaceIdFor(ChatListFragment::class.java).getSurfaceId()
    runInBackground {
      sendEvent(
          surfaceId,
          ReactEvents.HOME_ACTION_PERFORMED,
          D11Navigator.envParams().apply {
            this[RNEvents.Params.ON] = true
            this[RNEvents.Params.TYPE] = key
            this[RNEvents.Params.PROPS_EMITTED] = map
            this[RNEvents.Params.SHOW_LOADER] = true
          }.toWritableMap()
      )
    }
  }

  fun isAutomatorBuild(): Boolean {
    return BuildConfig.isAutomatorBuild
  }

  fun updateUserSegmentAndSetUtmParams(
    advertiserID: String?,
    appsflyerBaseOfferID: Number?
  ) {
    // A null offer id is sent as 0.0.
    AppUtils.appendAcquisitionUtm(advertiserID, appsflyerBaseOfferID?.toDouble() ?: 0.0)
  }

  /**
   * The same error goes to both the data-highway log and the error logger under one tag.
   */
  fun sendCrashLogs(error: String) {
    runOnAndroid {
      appFeature.pushLogsDataHighway("REACT_NATIVE_CRASH", error)
      ErrorLogger("REACT_NATIVE_CRASH").error(Throwable(error))
    }
  }

  /**
   * A "number" above Int.MAX_VALUE is stored as a long and anything else as an int. Example:
   * "3000000000" is stored as a long and "42" as an int. A non-numeric value, or one below
   * Int.MIN_VALUE, throws NumberFormatException. Unknown type tags store nothing.
   */
  fun setValueFromLocalStorage(key: String, type: String, value: String) {
    when (type) {
      "boolean" -> d11Storage.setBooleanValue(key, value.toBoolean())
      "string" -> d11Storage.setStringValue(key, value)
      "number" ->
          if (value.toLong() > Int.MAX_VALUE) d11Storage.setLongValue(key, value.toLong())
          else d11Storage.setIntValue(key, value.toInt())
    }
  }

  fun shouldFetchDataOnReact(): Boolean {
    return ReactDataConfig.shouldFetchDataOnReact()
  }

  fun onNewHomeOnBoardingInteracted(matchData: String) {
  }

  /**
   * Unlike triggerFromNative, this sends an empty surface id and sets no ON or SHOW_LOADER params.
   */
  fun performAction(actionType: String, map: HashMap<String, Serializable>?) {
    runInBackground {
      sendEvent(
          "",
          ReactEvents.HOME_ACTION_PERFORMED,
          D11Navigator.envParams().apply {
            this[RNEvents.Params.TYPE] = actionType
            this[RNEvents.Params.PROPS_EMITTED] = map
          }.toWritableMap()
      )
    }
  }

  /**
   * On success the review flow is launched only when an activity is given, and the result of its
   * completion is tracked. On failure only a ReviewException is handled: a failed review is
   * tracked and the store page is opened. Other failures are ignored.
   */
  internal fun performAppReviewAction(
    task: Task<ReviewInfo>,
    reviewManager: InAppReviewClient,
    activity: Activity?
  ) {
    if (task.isSuccessful) {
      val reviewInfo = task.result
      activity?.let {
        reviewManager.launchReviewFlow(it, reviewInfo).addOnCompleteListener { reviewTask ->
          appFeature.trackEvent(AppReviewFlowEvent(AppReviewFlowState(reviewTask.isSuccessful)))
        }
      }
    } else {
      val e = task.exception
      if (e is ReviewException) {
        appFeature.trackEvent(AppReviewFlowEvent(AppReviewFlowState(false)))
        activity?.let { AppUtils.openPlayStore(it) }
      }
    }
  }

  internal fun toggleScreenShot(shouldEnable: Boolean) {
    // Uses the activity of the shared bridge context rather than this module's own, and does
    // nothing when either one is missing.
    Dream11ReactBridge.getInstance().get()?.let { context ->
      context.currentActivity?.let { activity ->
        // FLAG_SECURE blocks screenshots; automator builds never set it.
        if (shouldEnable && !BuildConfig.isAutomatorBuild) {
          activity.window.setFlags(
              WindowManager.LayoutParams.FLAG_SECURE,
              WindowManager.LayoutParams.FLAG_SECURE
          )
        } else {
          activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
      }
    }
  }

  /**
   * Missing string fields become empty strings. winnings is read only when JIT is on. The source
   * value decides both the tracked entry point and the flow pushed after wallet creation begins.
   */
  internal fun createWalletAccount(map: ReadableMap?) {
    Dream11ReactBridge.getInstance().get()?.let { context ->
      val activity = context.currentActivity
      if (activity != null && map != null) {
        val checksum = map.getString("checkSum").orEmpty()
        val base64 = map.getString("base64").orEmpty()
        val firstName = map.getString("firstName").orEmpty()
        val lastName = map.getString("lastName").orEmpty()
        val dob = map.getString("dob").orEmpty()
        val pancardNumber = map.getString("pan").orEmpty()
        val isJITEnabled = map.getBoolean("isJITEnabled")
        val winnings = if (isJITEnabled) map.getDouble("winnings") else null
        val source = if (isJITEnabled) "DP_JIT" else "DP_Withdrawal"
        appFeature.trackDepositEntryPoint(source, "withdraw")
        D11PaymentManager.createWalletAccount(
            activity,
            base64,
            checksum,
            firstName,
            lastName,
            dob,
            pancardNumber,
            isJITEnabled,
            winnings
        )
        FlowController.pushFlow(depositFoCreateWallet(source))
      }
    }
  }

  internal fun updateUnannouncedFlags() {
    // The unannounced flags are refreshed only when the isHaptikEnabledAfterLogin check passes.
    if (appFeature.isHaptikEnabledAfterLogin()) {
      appFeature.updateUnannouncedFlags()
    }
  }

  /**
   * Maps the scroll type onto a feature-update event; an unknown type maps to null, and nothing is
   * posted.
   */
  private fun sendScrollEvent(type: String) {
    when (type) {
      SCROLL_UP -> EventType.SCROLLVIEW_SCROLLED_UP
      SCROLL_DOWN -> EventType.SCROLLVIEW_SCROLLED_DOWN
      SCROLL_START -> EventType.SCROLLVIEW_SCROLL_STARTED
      SCROLL_END -> EventType.SCROLLVIEW_SCROLL_ENDED
      else -> null
    }?.let {
      AppComponent.getInstance().appController.postFeatureUpdate(
          FeatureUpdate(it)
      )
    }
  }

  /**
   * The toast is attached to the first child of the activity's content view, and nothing shows
   * when that child is absent. "warning" picks the warning toast; otherwise the success style is
   * used only for "success".
   */
  internal fun showToast(message: String, type: String, iconName: String) {
    val activity = reactApplicationContext.currentActivity ?: return
    val childView =
      activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)

    childView?.let {
      if (iconName == "warning") {
        AppUtils.showWarningToast(activity, it, message, type)
      } else {
        AppUtils.showToast(
            activity,
            it,
            message,
            type,
            iconName == "success"
        )
      }
    }
  }

  fun writeUserLogs(tag: String, time: String) {
    LoggerUtil.d("RN::$tag", time)
  }

  fun isNotificationUnsubscribed(): Boolean {
    return appFeature.isNotificationUnsubscribed() as Boolean
  }

  fun isDreamTeamEnabled(): Boolean {
    return appFeature.isDreamTeamEnabled()
  }

  fun isOnBoarding(): Boolean {
    return appFeature.isOnBoarding()
  }

  fun mapWlsSlugToGameId(sport: String): String {
    return deepLinkingFeature.getGameIdFromSLug(sport).orEmpty()
  }

  fun getDefaultGameIdToLandOn(): String {
    return deepLinkingFeature.getRNDefaultGameId().orEmpty()
  }

  /**
   * Both chat feature flags must be on, and any exception while reading them gives false.
   */
  fun isPipConditionEnabled(): Boolean {
    return try {
      val isChatSDKEnabled =
          AppComponent.getInstance().featureFlagUtil.isChatSdkEnabled()
      isChatSDKEnabled && AppComponent.getInstance().featureFlagUtil.isTextOnlyPipEnabled()
    } catch (ex: Exception) {
      false
    }
  }

  /**
   * The array passed on is key first, then value, the reverse of this method's parameter order.
   */
  fun setFirebaseCustomKey(value: String, key: String) {
    runOnAndroid { deepLinkingFeature.setFirebaseCustomKey(arrayOf(key, value)) }
  }

  /**
   * JS looks the module up by this name.
   */
  override fun getName(): String {
    return NAME
  }
}
