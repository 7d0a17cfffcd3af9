/*
 * Gives feature code one place for session state, service lookups and error mapping. It reads user
 * and onboarding flags from stored preferences and remote config, and it forwards game-config,
 * event-tracking and string lookups to services taken from ServiceProvider. It also uploads files
 * with blocking HTTP PUT requests. mapError loads an error-policy JSON once into static fields,
 * collects the policies for the failing endpoint plus the ALL group, and matches by message code
 * first and then by HTTP range. It then builds an ErrorFeatureResponse. Two PublishSubjects are
 * exposed so subscribers can receive flow-state and feature-update values.
 */
package o;

import android.net.Uri;

import com.app.dream11.R;
import com.app.dream11.core.ApiErrorPolicy;
import com.app.dream11.core.ErrorActionEnum;
import com.app.dream11.core.ErrorPolicies;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.UTMParams;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.model.DefaultErrorMessage;
import com.app.dream11.model.ErrorMessage;
import com.app.dream11.model.ErrorModel;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.FeatureUpdate;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.IAppDataProvider;
import com.app.dream11.model.NewEvents;
import com.app.dream11.model.StateErrorMessage;
import com.app.dream11.utils.NameValuePair;
import com.app.dream11.utils.Strings;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class GameSessionManager {

  public IAppDataProvider dataProvider;
  public ServiceProvider serviceProvider;
  protected final AppDatabase database;
  public static final String ALL = "ALL";
  /**
   * Static and shared by every instance. It maps an API URL fragment to its policies, in file
   * order, and is filled the first time the policy file is read to a non-null value.
   */
  private static Map<String, List<ApiErrorPolicy>> apiErrorPolicies = new HashMap<>();
  private static ErrorPolicies errorPolicies;

  private final GameConfigService gameConfigService;

  private final EventService eventService;

  public PlatformServices platformServices;

  public static String PREF_IS_SYNCED = "pref_is_synced";

  /**
   * Static, so a value set through one instance is seen by all instances.
   */
  private static boolean isUserFromLoginSelection = false;

  private PublishSubject<FlowState> flowStatePublishSubject = PublishSubject.create();

  protected FeatureLogger logger = new FeatureLogger(this);


  private PublishSubject<FeatureUpdate> featureUpdatePublishSubject = PublishSubject.create();
  /**
   * Maps an endpoint to a fixed message that replaces the mapped message for 5xx errors on that
   * endpoint.
   */
  private HashMap<String, String> errorMessages =
      QueryErrorMessages.INSTANCE.getErrorMessages();

  public GameSessionManager(IAppDataProvider dataProvider, ServiceProvider serviceProvider) {
    this.dataProvider = dataProvider;
    this.serviceProvider = serviceProvider;
    this.database = dataProvider.getDevice().getDatabase();
    this.platformServices = serviceProvider.getCustomViewHolder();
    this.gameConfigService = serviceProvider.getGameConfigService();
    this.eventService = serviceProvider.getEventService();
  }

  /**
   * Sends the Uri's content as a PUT and returns true only for a successful (2xx) response.
   * execute blocks the calling thread. Any exception from the call gives false, but a failure
   * while building the request body happens outside the try and propagates. A new client with
   * 120-second timeouts is built on every call.
   */
  public Boolean uploadFileViaUri(Uri filePath, String url) {
    RequestBody requestBody =
        AppUtils.createRequestBody(DreamApplication.getInstance(), filePath);
    Request request = new Request.Builder()
        .url(url)
        .put(requestBody)
        .build();
    OkHttpClient okHttpClient = new OkHttpClient.Builder()
        .readTimeout(120, TimeUnit.SECONDS)
        .writeTimeout(120, TimeUnit.SECONDS)
        .connectTimeout(120, TimeUnit.SECONDS)
        .build();

    try {
      Response response = okHttpClient.newCall(request).execute();
      return response.isSuccessful();
    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Works like uploadFileViaUri, but reads the body from a file path on disk.
   */
  public Boolean uploadFile(File filePath, String url) {
    RequestBody requestBody =
        AppUtils.createRequestBody(filePath.getPath());
    Request request = new Request.Builder()
        .url(url)
        .put(requestBody)
        .build();
    OkHttpClient okHttpClient = new OkHttpClient.Builder()
        .readTimeout(120, TimeUnit.SECONDS)
        .writeTimeout(120, TimeUnit.SECONDS)
        .connectTimeout(120, TimeUnit.SECONDS)
        .build();
    try {
      Response response = okHttpClient.newCall(request).execute();
      return response.isSuccessful();
    } catch (Exception e) {
      return false;
    }
  }

  public Observable<FlowState> subcribeFlowStateChange() {
    return flowStatePublishSubject;
  }

  /**
   * Login selection takes precedence over onboarding. With both true the result is "LaunchScreen",
   * with only onboarding it is "RafOnb", and with neither it is "".
   */
  public String getUserFlowValue() {
    String userFlow = (isOnBoarding() ? "RafOnb" : "");
    userFlow = isUserFromLoginSelection() ? "LaunchScreen" : userFlow;
    return userFlow;
  }

  public boolean isOnBoarding() {
    // The remote flag overrides the stored preference, so onboarding is reported off whenever the
    // flag is on.
    if (serviceProvider.getRemoteConfig().isEnabled("disable_onboarding")) {
      return false;
    }
    return database.getPreferences().getBoolean("shouldShowOnboarding", false);
  }

  public void setIsOnBoarding(boolean isOnBoarding) {
    database.getPreferences().putBoolean("shouldShowOnboarding", isOnBoarding);
  }

  public boolean isUserFromLoginSelection() {
    return isUserFromLoginSelection;
  }

  public void setIsUserFromLoginSelection(boolean userFromLoginSelection) {
    isUserFromLoginSelection = userFromLoginSelection;
  }

  public GameConfig getActiveGameConfig() {
    return gameConfigService.getActiveGameConfig();
  }

  @Deprecated
  public Observable<GameConfig> getActiveGameConfigs() {
    // The lookup runs on each subscription. It emits the config once and completes, or, if the
    // config is null, logs the failure and signals an error.
    return Observable.create(up -> {
      GameConfig gameConfig = gameConfigService.getActiveGameConfig();
      if (gameConfig != null) {
        up.onNext(gameConfig);
        up.onComplete();
      } else {
        Exception error = new Exception("getActiveGameConfig is null");
        pushLogsDataHighway("BaseFeature", "getActiveGameConfig is null");
        up.onError(error);
      }
    });
  }

  public boolean isUserLoggedIn() {
    UserPreferences preferences = database.getPreferences();
    boolean isAuthTokenEmpty = AppUtils.isNullOrEmpty(preferences.getAuthToken());
    boolean isAuthDataEmpty = AppUtils.isNullOrEmpty(preferences.getSignupData());
    // A user counts as logged in only when both the auth token and the signup data are non-empty.
    return !(isAuthTokenEmpty || isAuthDataEmpty);
  }

  public boolean isMobileNumberVerified() {
    return database.getPreferences().getBoolean("is_mobile_number_phone_verified", false);
  }

  @Deprecated
  protected Observable<GameConfig> getActiveGameObservable() {
    return getActiveGameConfigs();
  }

  public NewEvents getLandingSourceEvent(String url, boolean isUserLoggedIn, JSONObject params) {
    try {
      Uri uri = Uri.parse(url);
      // An event is built only when params is present and the URL contains "utm", matched
      // case-sensitively. Missing UTM keys become "" through optString, and any exception, such as
      // from parsing, yields null.
      if (params != null && url != null && url.contains("utm")) {
        NewEvents newEvents = new NewEvents("Campaign Landing", EventCategory.$UNKNOWN);
        newEvents.addProperty("landingSource", params.optString("utm_source"));
        newEvents.addProperty("landingMedium", params.optString("utm_medium"));
        newEvents.addProperty("landingContent", params.optString("utm_content"));
        newEvents.addProperty("landindCampaign", params.optString("utm_campaign"));
        newEvents.addProperty("landingTerm", params.optString("utm_term"));
        newEvents.addProperty("landingRefId", params.optString("utm_ref"));
        newEvents.addProperty("additionalInfo", url);
        newEvents.addProperty("landingPage", uri.getPath());
        newEvents.addProperty("isLoggedIn", isUserLoggedIn);
        return newEvents;
      }
    } catch (Exception ex) {
      return null;
    }
    return null;
  }

  public String getStringById(int id, Object... args) {
    return platformServices.getString(id, args);
  }

  public String getStringById(int id) {
    return platformServices.getString(id);
  }

  public ErrorModel getDefaultErrorModel() {
    return new ErrorModel(Strings.DefaultError.get(this));
  }

  public ErrorFeatureResponse mapError(Throwable throwable) {
    // This call must come first. It loads the policy file and fills the static map that the
    // endpoint lookup below reads, and without it no API-specific policy would match. The error
    // model is expected to carry an error.
    getErrorPolicies();
    ErrorModel errorModel = getErrorModel(throwable);
    List<ApiErrorPolicy> apiErrorPolicyList =
        getApplicableErrorPoliciesForApi(errorModel.getError().getApiEndPoint());
    ApiErrorPolicy applicableErrorPolicy =
        getErrorPolicyForMsgCode(apiErrorPolicyList, errorModel.getError().getMsgCode());
    // A policy matched by message code wins. The HTTP-code range is only consulted when no message
    // code matched.
    if (applicableErrorPolicy == null) {
      applicableErrorPolicy =
          getErrorPolicyForHttpCode(apiErrorPolicyList, errorModel.getError().getHttpCode());
    }
    return getErrorFeatureResponse(applicableErrorPolicy, errorModel);
  }

  public Observable<FeatureUpdate> subscribeFeatureUpdate() {
    return featureUpdatePublishSubject;
  }

  public void postFeatureUpdate(FeatureUpdate featureUpdate) {
    featureUpdatePublishSubject.onNext(featureUpdate);
  }

  public int getUserId() {
    return database.getPreferences().getInt("user_id", 0);
  }

  public String getUserTeamName() {
    return database.getPreferences().getString("team_name", "");
  }

  private void prepareApiPolicyMap() {
    if (errorPolicies != null && errorPolicies.getApiErrorPolicies() != null) {
      for (ApiErrorPolicy apiPolicy : errorPolicies.getApiErrorPolicies()) {
        // Policies with a null or empty URL are skipped, so the empty string never becomes a key.
        // Policies that share a URL are appended in file order, including those under ALL.
        if (!AppUtils.isNullOrEmpty(apiPolicy.getApiUrl())) {
          if (apiErrorPolicies.containsKey(apiPolicy.getApiUrl())) {
            apiErrorPolicies.get(apiPolicy.getApiUrl()).add(apiPolicy);
          } else {
            List<ApiErrorPolicy> policies = new ArrayList<>();
            policies.add(apiPolicy);
            apiErrorPolicies.put(apiPolicy.getApiUrl(), policies);
          }
        }
      }
    }
  }

  private ErrorPolicies getErrorPolicies() {
    if (errorPolicies == null) {
      errorPolicies = database.readJson("errorpolicy.json", ErrorPolicies.class);
      prepareApiPolicyMap();
    }
    return errorPolicies;
  }

  public ErrorModel getErrorModel(Throwable throwable) {
    return ErrorMapper.getInstance().toErrorModel(throwable);
  }

  private List<ApiErrorPolicy> getApplicableErrorPoliciesForApi(String apiUrl) {
    List<ApiErrorPolicy> applicableErrorPolicies = new ArrayList<>();
    if (apiUrl == null) {
      apiUrl = "";
    }
    String key = "";
    if (apiErrorPolicies != null) {
      // The URL is lower-cased but keys are not, so a key containing capitals, including ALL,
      // never matches here. Among the keys contained in the URL, the first one in HashMap
      // iteration order is used.
      for (String k : apiErrorPolicies.keySet()) {
        if (apiUrl.toLowerCase().contains(k)) {
          key = k;
          break;
        }
      }
      // If nothing matched, the key is still "", which is never stored, so only ALL policies
      // apply. For a URL ending in /login with a "/login" key, the login policies come first and
      // the ALL policies follow, so specific policies win the first-match searches.
      if (apiErrorPolicies.containsKey(key)) {
        applicableErrorPolicies.addAll(apiErrorPolicies.get(key));
      }
      if (apiErrorPolicies.containsKey(ALL)) {
        applicableErrorPolicies.addAll(apiErrorPolicies.get(ALL));
      }
    }
    return applicableErrorPolicies;
  }

  private ApiErrorPolicy getErrorPolicyForMsgCode(List<ApiErrorPolicy> apiErrorPolicyList,
                                                  String msgCode) {
    if (AppUtils.isNotEmpty(apiErrorPolicyList) && !AppUtils.isNullOrEmpty(msgCode)) {
      for (ApiErrorPolicy errorPolicy : apiErrorPolicyList) {
        // The comparison ignores case, and the first policy in list order wins. An empty list or
        // empty code returns null.
        if (msgCode.equalsIgnoreCase(errorPolicy.getMsgCode())) {
          return errorPolicy;
        }
      }
    }
    return null;
  }

  private ApiErrorPolicy getErrorPolicyForHttpCode(List<ApiErrorPolicy> apiErrorPolicyList,
                                                   int httpCode) {
    if (AppUtils.isNotEmpty(apiErrorPolicyList)) {
      for (ApiErrorPolicy errorPolicy : apiErrorPolicyList) {
        // Both bounds are inclusive. A policy tied to a specific message code is skipped, so it
        // applies only through the message-code match. For example, with range 500–599 and no
        // msgCode, HTTP 503 matches.
        if (errorPolicy.getCodeRange().getLowerBound() <= httpCode
            && errorPolicy.getCodeRange().getUpperBound() >= httpCode) {
          String msgCode = errorPolicy.getMsgCode();
          if ((msgCode == null || msgCode.isEmpty()) || msgCode.equalsIgnoreCase(ALL)) {
            return errorPolicy;
          }
        }
      }
    }
    return null;
  }

  private ErrorFeatureResponse getErrorFeatureResponse(ApiErrorPolicy applicableErrorPolicy,
                                                       ErrorModel errorModel) {
    ErrorFeatureResponse errorFeatureResponse = new ErrorFeatureResponse();
    ErrorMessage errorMessage = null;
    // When a policy is found, the response is marked handled with the policy's action, and the
    // message comes from the default messages for that action or else from the model. Without a
    // policy, handled is left unset and the model's message is shown.
    if (applicableErrorPolicy != null && errorModel != null) {
      errorMessage = getDefaultErrorMessage(errorModel, applicableErrorPolicy.getActionEnum());
      if (errorMessage == null) {
        errorMessage = ErrorMessage.createFromErrorModel(errorModel);
      }
      errorFeatureResponse.setHandled(true);
      errorFeatureResponse.setAction(applicableErrorPolicy.getActionEnum());
    } else if (errorModel != null) {
      errorMessage = ErrorMessage.createFromErrorModel(errorModel);
      errorFeatureResponse.setAction(ErrorActionEnum.SHOW_ERROR_MESSAGE);
    }

    // Reached only when the model is null. In that case a generic string resource is used and the
    // action is set to show the message.
    if (errorMessage == null) {
      String defaultMessage = dataProvider.getDevice().getContext().getString(R.string.bu_error_somethingwentwrong);
      errorMessage = new ErrorMessage("", defaultMessage);
      errorFeatureResponse.setAction(ErrorActionEnum.SHOW_ERROR_MESSAGE);
    }
    if (errorModel != null && errorModel.getError() != null) {
      errorFeatureResponse.setApiEndPoint(errorModel.getError().getApiEndPoint());
      errorFeatureResponse.setHttpCode(errorModel.getError().getHttpCode());
    }

    // Even after a policy is chosen, a 500–599 error on an endpoint listed in errorMessages gets
    // that fixed text. The action is kept. For example, HTTP 502 on a listed endpoint shows the
    // listed message.
    boolean useStaticError = errorModel != null &&
        errorModel.getError() != null &&
        errorModel.getError().getApiEndPoint() != null &&
        !errorModel.getError().getApiEndPoint().isEmpty() &&
        errorMessages.containsKey(errorModel.getError().getApiEndPoint()) &&
        errorModel.getError().getHttpCode() >= 500
        && errorModel.getError().getHttpCode() <= 599;
    errorFeatureResponse.setMessage(
        useStaticError ?
            new ErrorMessage("",
                errorMessages
                    .get(errorModel.getError().getApiEndPoint())) : errorMessage);
    return errorFeatureResponse;
  }

  private ErrorMessage getDefaultErrorMessage(ErrorModel errorModel, ErrorActionEnum actionEnum) {
    ErrorMessage errorMessage = null;
    ErrorPolicies errorPolicies = getErrorPolicies();
    if (errorPolicies != null) {
      // Every default message whose inclusive range holds the HTTP code is scanned. The break only
      // leaves the innermost loop, so when several entries carry the action, the last one in file
      // order wins. The model is expected to carry an error.
      for (DefaultErrorMessage defaultErrorMessage : errorPolicies.getDefaultMessages()) {
        if (defaultErrorMessage.getCodeRange() != null &&
            defaultErrorMessage.getCodeRange().getLowerBound() <= errorModel.getError().getHttpCode()
            && defaultErrorMessage.getCodeRange().getUpperBound() >= errorModel.getError()
            .getHttpCode()) {
          List<StateErrorMessage> stateErrorMessages = defaultErrorMessage.getMessages();
          if (stateErrorMessages != null) {
            for (StateErrorMessage message : stateErrorMessages) {
              if (message != null) {
                for (ErrorActionEnum errorActionEnum : message.getActionEnums()) {
                  if (errorActionEnum == actionEnum) {
                    errorMessage = message.getMessage();
                    break;
                  }
                }
              }
            }
          }
        }
      }
    }
    return errorMessage;
  }

  public void shareText(String extraText, String mimeType) {
    platformServices.shareText(extraText, mimeType);
  }

  /**
   * Each overload sends the event with the current active game config, and the trackers are passed
   * on as a list.
   */
  public void trackEvent(NewEvents event, EventTracker... trackers) {
    eventService.trackEvent(event, getActiveGameConfig(), Arrays.asList(trackers));
  }

  public void trackEvent(AnalyticsEvent event, EventTracker... trackers) {
    eventService.trackEvent(event, getActiveGameConfig(), Arrays.asList(trackers));
  }

  public void trackCodegenEvent(NewEvents event, EventTracker... trackers) {
    eventService.trackCodegenEvent(event, getActiveGameConfig(), Arrays.asList(trackers));
  }

  public void setScreenName(String screenName, EventTracker... trackers) {
    eventService.setScreenName(screenName);
  }

  public boolean isSelfProfile(int userId) {
    // Returns false when there is no database. A user with no stored id reads as 0, so userId 0
    // then counts as self.
    return (database != null && userId == database.getPreferences().getInt("user_id", 0));
  }

  public void setActiveGame(String code) {
    serviceProvider.getGameConfigService().setActiveGame(code);
  }

  public GameConfig getGameByWlsId(String wlsId) {
    return serviceProvider.getGameConfigService().getGameByWlsId(wlsId);
  }

  public List<GameConfig> getGames() {
    return serviceProvider.getGameConfigService().getGames();
  }

  public GameConfig getGameByWlsSlug(String wlsSlug) {
    return serviceProvider.getGameConfigService().getGameByWlsSlug(wlsSlug);
  }

  public Observable<List<GameConfig>> getGamesObservable() {
    return serviceProvider.getGameConfigService().getGamesObservable();
  }

  public String getCurrentScreenName() {
    return eventService.getCurrentScreenName();
  }

  public String getActiveScreenNameForCLEvents() {
    return eventService.getActiveScreenNameForCLEvents();
  }

  public GameConfig getGameByGameId(String gameId) {
    return serviceProvider.getGameConfigService().getGameByGameId(gameId);
  }

  public String getSite() {
    // Unlike isDreamTeamEnabled, getSite and getGameId expect an active game config to exist.
    return getActiveGameConfig().getWLSSlug();
  }


  public boolean isDreamTeamEnabled() {
    GameConfig gameConfig = getActiveGameConfig();
    if (gameConfig != null) {
      return gameConfig.isDreamTeamEnabled();
    }
    return false;
  }

  public String getGameId() {
    return getActiveGameConfig().getGameId();
  }

  public boolean isLocalisationEnabled() {
    boolean isLocalisationEnabled =
        serviceProvider.getRemoteConfig().isEnabled("is_localisation_enabled");
    // Every call made while the flag is on sets up LocalisationManager again with the current
    // disabled-language list.
    if (isLocalisationEnabled) {
      LocalisationManager.getInstance()
          .setup(dataProvider.getDevice().getContext(), getDisabledLanguages());
    }
    return isLocalisationEnabled;
  }

  public List<String> getDisabledLanguages() {
    return serviceProvider.getRemoteConfig().getObject("disabled_languages", ArrayList.class);
  }

  public boolean shouldSendBackgroundActivityEvent() {
    return serviceProvider.getRemoteConfig().isEnabled("should_send_bkg_activity_event");
  }

  public List<String> getBannedStateIds() {
    String stateIds = serviceProvider.getRemoteConfig().getString("banned_state_ids_list");
    // The values are split on commas without trimming. An empty string gives a one-element list
    // holding "". The copy into an ArrayList lets callers modify the result.
    return new ArrayList<>(Arrays.asList(stateIds.split(",")));
  }

  public boolean isHaptikInitEnable() {
    return serviceProvider.getRemoteConfig().isEnabled("is_haptik_init_enable");
  }

  public boolean shouldRemoveNonAsciiChar() {
    return serviceProvider.getRemoteConfig().isEnabled("remove_unsafe_char");
  }

  public boolean isRNBottomTabsEnabled() {
    // True only when both the remote-config flag and the experiment flag of the same name are on.
    return
        serviceProvider.getRemoteConfig().isEnabled("is_rn_bottom_tabs_side_drawer_enabled") &&
            serviceProvider.getFlagProvider().getExperiments().isEnabled("is_rn_bottom_tabs_side_drawer_enabled");
  }

  public boolean isPhoneBookSynced() {
    return dataProvider.getDevice().getDatabase().getPreferences().getBoolean
        (PREF_IS_SYNCED, false);
  }

  public String getUtmRedirection() {

    try {
      UTMParams utmParams = new UtmHelper().getUtmStore().getUtmParams();
      if (utmParams != null) {
        // Returns the first utm_source pair that has a non-null value. A missing store or any
        // exception yields "" after the stack trace is printed.
        for (NameValuePair pair : utmParams.getNamedValuePair()) {
          if (pair.getName().equals("utm_source") && pair.getValue() != null) {
            return pair.getValue();
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }


  public Boolean isNotificationUnsubscribed() {
    // The result is inverted, so it is true when notifications are disabled for the app.
    return !androidx.core.app.NotificationManagerCompat.from(dataProvider.getDevice().getContext()).areNotificationsEnabled();
  }

  public Long getTokenReqCoolOffPeriodInMillis() {
    return serviceProvider.getRemoteConfig().getLong("token_req_cool_off_in_millis");
  }


  public String getAppSHA1() {
    // Joins package, signing key, app version and build with "###" before hashing. A change in any
    // one of them changes the result.
    String stringSHA1 =
        dataProvider.getDevice().getAppPackage() + "###" + dataProvider.getDevice().getSigningKey()
        + "###" + dataProvider.getDevice().getAppVersion() + "###" +
        dataProvider.getDevice().getAppBuild();
    return dataProvider.getDevice().sha1(stringSHA1);
  }

  public void pushLogsDataHighway(String screen, String errorMessage) {
    // Wraps the screen and message into a log event and tracks it with no extra trackers.
    trackEvent(new DataHighwayLogEvent(new LogMessage(errorMessage), new LogSource(screen)));
  }
}
