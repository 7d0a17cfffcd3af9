/*
 * Bridges the AppsFlyer SDK into the app's AnalyticsTracker contract. initialize() starts the SDK
 * with a conversion listener, and from then on install and app-open attribution maps are pushed to
 * subscribers of getAttributionData(). Login sets the SDK's customer user id, trackEvent forwards
 * only whitelisted event names, and createInviteLink builds a one-link invite URL through
 * InviteLinkResponseListener. getEventValue exposes the AppsFlyer id, the channel name and the
 * time the SDK was started. initialize() must run first, because it replaces the attribution
 * subject and sets the channel name and the start time.
 */
package o;

import android.app.Application;

import com.app.dream11.dream11.AppConstants;
import com.app.dream11.model.AuthResponse;
import com.app.dream11.model.NewEvents;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.share.LinkGenerator;
import com.appsflyer.share.ShareInviteHelper;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerTracker extends AnalyticsTracker {
    /**
     * Recreated in initialize(), so a caller that took getAttributionData() before that call holds
     * the old subject and does not see later attribution events.
     */
    private PublishSubject<Map<String, String>> attributionSubject = PublishSubject.create();
    /**
     * The same listener instance is passed to both init() and registerConversionListener(); each
     * handler with a body catches Throwable and logs it, so a bad payload is not thrown back into
     * the SDK callback.
     */
    private final AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {

        @Override
        public void onConversionDataSuccess(Map<String, Object> map) {
            try {
                UserSession session = AppsFlyerTracker.this.sdkCore.getUserComponent().getSession();
                // is_first_launch is checked first and first_launch is only a fallback; with
                // neither key, or with a null value, the launch counts as not first.
                boolean hasIsFirstLaunch = map.containsKey("is_first_launch");
                boolean isTrue = true;
                boolean firstLaunch = false;
                if (hasIsFirstLaunch && map.get("is_first_launch") != null) {
                    // Only Boolean.TRUE counts as a first launch; a non-Boolean value makes the
                    // cast throw, which is logged, leaves the session unchanged and emits nothing.
                    if ((Boolean) map.get("is_first_launch") != Boolean.TRUE) {
                        isTrue = false;
                    }
                    firstLaunch = isTrue;
                } else if (map.containsKey("first_launch") && map.get("first_launch") != null) {
                    if ((Boolean) map.get("first_launch") != Boolean.TRUE) {
                        isTrue = false;
                    }
                    firstLaunch = isTrue;
                }
                session.setFirstLaunch(firstLaunch);
                session.isLogoutPending();
                // Attribution is published only on a first launch, with values turned into strings
                // and nulls dropped, e.g. {is_first_launch=true, media_source=x, campaign=null}
                // emits {is_first_launch=true, media_source=x}.
                if (firstLaunch) {
                    Map<String, String> hashMap = new HashMap<>();
                    for (String str : map.keySet()) {
                        Object obj = map.get(str);
                        if (obj != null) {
                            hashMap.put(str, obj.toString());
                        }
                    }
                    AppsFlyerTracker.this.attributionSubject.onNext(hashMap);
                }
            } catch (Throwable th) {
                ErrorLogger.log(th);
            }
        }

        @Override
        public void onConversionDataFail(String str) {
        }

        @Override
        public void onAppOpenAttribution(Map<String, String> map) {
            try {
                // Tags the SDK's own map so subscribers can tell app-open attribution from install
                // conversion data; if the map rejects put, the exception is logged and nothing is
                // emitted.
                map.put("data_type", "open");
                AppsFlyerTracker.this.attributionSubject.onNext(map);
            } catch (Throwable th) {
                ErrorLogger.log(th);
            }
        }

        @Override
        public void onAttributionFailure(String str) {
        }
    };
    /**
     * Placeholder until initialize() reads the configured channel name from resources.
     */
    private String channelName = "Pro";
    /**
     * Stays zero unless initialize() gets past start(); reported through
     * getEventValue(START_TIME).
     */
    private long startTime;

    @Override // o.AnalyticsTracker
    public void onUserUpdated(UserInfo userInfo) {
    }

    @Override // o.AnalyticsTracker
    public void setEventValue(AppConstants.EventKeys eventKeys, Object obj) {
    }

    public AppsFlyerTracker(Application application, SdkCore sdkCore, ContextHolder contextHolder) {
        super(application, sdkCore, contextHolder);
    }

    @Override // o.AnalyticsTracker
    public void initialize() {
        this.channelName = this.context.getString(2131886307);
        this.attributionSubject = PublishSubject.create();
        try {
            // The steps run in order: init with the key and listener, set the invite one-link
            // template, then start. A failure at any step is logged and skips the remaining steps,
            // so startTime can stay zero.
            AppsFlyerLib.getInstance().init(this.context.getString(2131886223), this.conversionListener, this.context);
            AppsFlyerLib.getInstance().setAppInviteOneLink(this.context.getString(2131886224));
            AppsFlyerLib.getInstance().start(this.context);
            AppsFlyerLib.getInstance().registerConversionListener(this.contextHolder.getContext(), this.conversionListener);
            this.startTime = System.currentTimeMillis();
            AppsFlyerLib.getInstance().setImeiData(this.sdkCore.getImei());
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Unlike getUid(), this returns an empty string instead of throwing when the SDK lookup fails.
     */
    public String getAppsFlyerUid() {
        try {
            return AppsFlyerLib.getInstance().getAppsFlyerUID(this.context);
        } catch (Throwable th) {
            ErrorLogger.log(th);
            return "";
        }
    }

    @Override // o.AnalyticsTracker
    public Object getEventValue(AppConstants.EventKeys eventKeys) {
        // An exception from the SDK lookup is logged and becomes null, as does any key other than
        // ID, CHANNEL_NAME and START_TIME; START_TIME comes back boxed as a Long.
        try {
            switch (eventKeys) {
                case ID:
                    return getUid();
                case CHANNEL_NAME:
                    return getChannelName();
                case START_TIME:
                    return getStartTime();
                default:
                    break;
            }
        } catch (Throwable th) {
            ErrorLogger.log(th);
        }
        return null;
    }

    @Override // o.AnalyticsTracker
    public EventStream<Map<String, String>> getAttributionData() {
        return this.attributionSubject;
    }

    @Override // o.AnalyticsTracker
    public void onLogin(AuthResponse authResponse) {
        try {
            // The numeric user id is sent as its decimal string so the SDK can associate this
            // user.
            AppsFlyerLib.getInstance().setCustomerUserId(String.valueOf(authResponse.getUserId()));
        } catch (Throwable th) {
            ErrorLogger.log(th);
        }
    }

    public EventStream<String> createInviteLink(String str) {
        // Nothing runs until a subscriber arrives, and each subscriber triggers its own link
        // generation; the result arrives asynchronously via InviteLinkResponseListener, which
        // emits one value and completes.
        return EventStream.create((EmitterSource<String>) emitter -> {
            try {
                LinkGenerator generateInviteUrl = ShareInviteHelper.generateInviteUrl(this.contextHolder.getContext());
                // The referral code is appended verbatim to a fixed redirect prefix inside the
                // af_adset parameter.
                generateInviteUrl.addParameter("af_adset", "redirectUrl_https://www.fantasy-referrals.example/referral?referralCode=" + str);
                generateInviteUrl.generateLink(this.context, new InviteLinkResponseListener(emitter));
            } catch (Throwable th) {
                ErrorLogger.log(th);
            }
        });
    }

    private String getUid() {
        return AppsFlyerLib.getInstance().getAppsFlyerUID(this.context);
    }

    private String getChannelName() {
        return this.channelName;
    }

    @Override // o.AnalyticsTracker
    public boolean trackEvent(NewEvents newEvents) {
        // Only names in TrackedEvents.eventNames reach the SDK; false tells the caller that the
        // event was not sent here.
        if (!TrackedEvents.eventNames.contains(newEvents.getEventName())) {
            return false;
        }
        AppsFlyerLib.getInstance().logEvent(this.contextHolder.getContext(), newEvents.getEventName(), newEvents.getPropertiesMap());
        return true;
    }

    private long getStartTime() {
        return this.startTime;
    }
}
