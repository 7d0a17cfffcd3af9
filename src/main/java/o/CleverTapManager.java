/*
 * Connects the CleverTap SDK to the app's notification provider interface. initialize sets up push
 * credentials and the inbox listener, initializes a drawable helper, and on Android 8.0 and later
 * creates a channel group with six channels. Login, profile updates and guest ids become property
 * maps sent to the SDK, and events are passed on through trackEvent. When the inbox initializes, a
 * map is published on a subject that getInboxUpdates returns. Incoming intents are checked for
 * provider payloads and deep links.
 */
package o;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.app.dream11.dream11.AppConstants;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.AuthResponse;
import com.app.dream11.model.NewEvents;
import com.clevertap.android.sdk.CleverTapAPI;

import java.util.HashMap;
import java.util.Map;

public class CleverTapManager extends BaseNotificationProvider implements NotificationProvider {
    /**
     * Both counters are rewritten modulo 128 in many methods, so they stay within 0..127; the
     * parity checks made on them choose between branches that do the same work.
     */
    private static int position = 0;
    private static int index = 1;
    /**
     * decode multiplies this by each character index and XORs the result into that table entry, so
     * each position gets a different mask.
     */
    private static long xorKey = 602488391186140486L;
    /**
     * decode reads entries from its offset argument up to offset plus length minus one, so the
     * table must be at least that long.
     */
    private static char[] encodedChars = {};
    /**
     * Read only in initPush, to check the feature flag that turns on the extra push setup.
     */
    private UiContext uiContext;
    /**
     * Created once in the constructor and never replaced, so the inbox listener and every caller
     * of getInboxUpdates share the same stream.
     */
    private EventSubject<Map<String, String>> subject;
    /**
     * initPush registers this listener with the SDK; as an inner class it reaches the outer
     * subject through subjectOf(CleverTapManager.this).
     */
    private InboxListener inboxListener = new InboxListener() {
        @Override
        public void inboxDidInitialize() {
            // The value is joined with "" because the subject carries Map<String, String>.
            Map enrichDefaultValues = new HashMap();
            enrichDefaultValues.put("CTNotificationCount", "" + CleverTapAPI.getDefaultInstance(DreamApplication.getInstance()).onXdkEvent());
            subjectOf(CleverTapManager.this).onNext(enrichDefaultValues);
        }

        // Message updates publish nothing; only inbox initialization sends a map.
        @Override
        public void inboxMessagesDidUpdate() {

        }
    };

    public CleverTapManager(Application application, MetricsRepository metricsRepository, BoolRes haptikFirebase, UiContext uiContext) {
        super(application, metricsRepository, haptikFirebase);
        this.uiContext = uiContext;
        this.subject = EventSubject.create();
    }

    /**
     * Both parity branches run initPush and then ensureInitialized. Below API 26 the method
     * returns before any channel work, because notification channels exist only from Android 8.0.
     */
    @Override
    public void initialize() {
        int i = index + 13;
        position = i % 128;
        if (i % 2 != 0) {
            initPush(this.dataSource, application);
            ensureInitialized(application);
            if (Build.VERSION.SDK_INT < 26) {
                position = (index + 35) % 128;
                return;
            }
        } else {
            initPush(this.dataSource, application);
            ensureInitialized(application);
            if (Build.VERSION.SDK_INT < 26) {
                position = (index + 35) % 128;
                return;
            }
        }
        // Notification channel group and its channels
        try {
            // The group is created first because every channel below names its id. The importance
            // arguments follow Android's NotificationManager levels, where 4 is high and 5 is max.
            CleverTapAPI.createNotificationChannelGroup(application, "dream11.category", "Categories");
            CleverTapAPI.createNotificationChannel(application, "matchalerts", "Match Alerts", "Includes notifications about deadlines. Play every match and win BIG!", 4, "dream11.category", true);
            // This channel and the recommendations channel also pass a sound file name; the others
            // use the default.
            CleverTapAPI.createNotificationChannel(application, "ipllineupalerts", "Lineup Alerts", "Includes lineup updates. Use this to make sure you have picked the right players for every match!", 4, "dream11.category", true, "dream11_ipl_tune.wav");
            CleverTapAPI.createNotificationChannel(application, "promotions", "Promotions", "Includes notifications about Cash Bonuses, Free Entries & more!", 5, "dream11.category", true);
            CleverTapAPI.createNotificationChannel(application, "recommendations", "Personalised Recommendations", "Includes notifications customised just for YOU!", 4, "dream11.category", true, "congrats.wav");
            CleverTapAPI.createNotificationChannel(application, "payments", "Payments", "Includes notifications about payments, withdrawals and other Fantasia transactions", 5, "dream11.category", true);
            CleverTapAPI.createNotificationChannel(application, "others", "Others", "Includes notifications about everything else you need to know", 4, "dream11.category", true);
        } catch (Exception e) {
            ErrorReporter.Companion companion = ErrorReporter.Companion;
            ErrorReporter.Companion.report(e);
        }
        position = (index + 35) % 128;
    }

    public static void shareData() {
        CleverTapAPI.values(new ShareData());
        index = (position + 5) % 128;
    }

    private void initPush(BoolRes dataSource, Application application) {
        // The field is set first because onUserLogin, updateProfile and pushFcmToken later read
        // this.dataSource.
        this.dataSource = dataSource;
        if (this.uiContext.isFeatureEnabled("enable_clevertap_xiaomi_push_sdk")) {

            index = (position + 53) % 128;
            // The two credentials come from string resources and are passed only when the feature
            // flag is on.
            CleverTapAPI.valueOf(application.getString(2131887817), application.getString(2131887818));
            CleverTapAPI.$values(2);

        }

        long threadTime = SystemClock.currentThreadTimeMillis();
        // The decoded, interned key is resolved through dataSource; that value and a second
        // resolved value go to CleverTapAPI.Instrument.
        String resolved = dataSource.resolve(decode(25 - (ViewConfiguration.getTouchSlop() >> 8), ViewConfiguration.getDoubleTapTimeout() >> 16, (char) (52882 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1))).intern());
        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        CleverTapAPI.Instrument(resolved, dataSource.resolve(decode(21 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1), 25 - TextUtils.getOffsetAfter("", 0), (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern()));
        CleverTapAPI cleverTapAPI = CleverTapAPI.getDefaultInstance(DreamApplication.getInstance());
        cleverTapAPI.isLogoutPending();
        // Registering the listener here lets inbox initialization publish on the subject.
        cleverTapAPI.InstrumentAction(this.inboxListener);
        cleverTapAPI.ICustomTabsCallback();
        index = (position + 9) % 128;
    }

    private static void ensureInitialized(Application application) {
        int i = position + 29;
        index = i % 128;
        // Both branches make the same call.
        if (i % 2 == 0) {
            RoundRectDrawableWithShadow.initialize(application);
        } else {
            RoundRectDrawableWithShadow.initialize(application);
        }

        position = (index + 41) % 128;
    }

    @Override
    public void onEvent(AppConstants.EventKeys inboxNotification, Object obj) {
        position = (index + 87) % 128;
        AppConstants.EventKeys eventKeys = AppConstants.EventKeys.CT_PUSH_PROFILE;
        if (eventKeys == inboxNotification) {
            Map hashMap = new HashMap();
            hashMap.put("guest-id", (String) obj);
            pushProfile(hashMap);
        }

        position = (index + 15) % 128;
    }

    @Override
    public EventStream<Map<String, String>> getInboxUpdates() {
        int i = position + 83;
        index = i % 128;
        EventSubject<Map<String, String>> subject = this.subject;
        int i3 = index + 97;
        position = i3 % 128;
        return subject;
    }

    @Override
    public void onUserLogin(AuthResponse authResponse) {
        Map hashMap = new HashMap();
        UserPreferences sharedPrefs = new UserPreferences();
        hashMap.put("teamName", authResponse.getTeamName());
        // getUserDetails() and getUserInfo() are dereferenced without checks, so both must be
        // non-null.
        hashMap.put("fullName", authResponse.getUserDetails().getUserInfo().getUserFullName());
        hashMap.put("verificationStatus", authResponse.getUserDetails().getVerifiedStatus());
        hashMap.put("userSegment", authResponse.getUserDetails().getUserInfo().getUserSegment());
        hashMap.put("Email", authResponse.getEmail());
        hashMap.put("deviceID", dataSource.getDeviceId());
        hashMap.put("Identity", authResponse.getUserId());
        hashMap.put("Name", sharedPrefs.getSignupData());
        hashMap.put("firstName", authResponse.getFirstName());

        // The prefix comes from countryCodeFor; for example a mobile number 9000000000 gives
        // "+919000000000", and an empty one gives "".
        hashMap.put("Phone", "" + countryCodeFor(authResponse.getUserDetails().getUserInfo().getMobileNum()) + authResponse.getUserDetails().getUserInfo().getMobileNum());
        hashMap.put("appType", decode(11 - (ViewConfiguration.getTapTimeout() >> 16), 45 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) (16777216 + Color.rgb(0, 0, 0))).intern());
        hashMap.put("app_inbox_flag", sharedPrefs.getAppInboxFlag());
        CleverTapAPI cleverTapAPI = CleverTapAPI.getDefaultInstance(DreamApplication.getInstance());
        // The map is sent only when a default instance exists; otherwise the login data is dropped
        // and no error is raised.
        if (!(cleverTapAPI == null)) {
            int i = position + 109;
            index = i % 128;
            cleverTapAPI.$values(hashMap);
        }

        int i3 = index + 107;
        position = i3 % 128;
    }

    /**
     * Only checks for null or empty; any other string gets "+91", whatever digits it holds.
     */
    private static String countryCodeFor(String str) {
        if (CommonUtils.isNullOrEmpty((CharSequence) str)) {
            position = (index + 49) % 128;
            position = (index + 79) % 128;
            return "";
        }
        return "+91";
    }

    @Override
    public boolean trackEvent(NewEvents analyticsTypes) {
        CleverTapAPI cleverTapAPI = CleverTapAPI.getDefaultInstance(DreamApplication.getInstance());
        if (!(cleverTapAPI == null)) {
            index = (position + 81) % 128;
            cleverTapAPI.valueOf(analyticsTypes.getEventName(), analyticsTypes.getPropertiesMap());
            index = (position + 109) % 128;
            return true;
        }
        return false;
    }

    @Override
    public void updateProfile(ActionData actionData) {
        try {
            Map properties = actionData.getProperties();
            UserPreferences sharedPrefs = new UserPreferences();
            // Identity, Name, guest-id and appLanguage are written on every call and replace any
            // values the caller put under those keys.
            properties.put("Identity", actionData.getIdentity());
            properties.put("Name", new UserPreferences().getSignupData());
            properties.put("guest-id", this.dataSource.getGuestId());
            properties.put("appLanguage", LanguageManager.getInstance().getCurrentLanguage().getLangKey());
            // Lowercase keys from the caller are renamed to the keys used by the SDK: "phone"
            // becomes "Phone" with a country code (9000000000 becomes "+919000000000"), and
            // "email" becomes "Email".
            if (actionData.getProperties().containsKey("phone")) {
                properties.put("Phone", "" + countryCodeFor(actionData.getProperties().get("phone") + "") + actionData.getProperties().get("phone"));
                properties.remove("phone");
            }

            if (!actionData.getProperties().containsKey("email")) {

            } else {
                position = (index + 77) % 128;
                properties.put("Email", actionData.getProperties().get("email"));
                properties.remove("email");
            }

            properties.put("app_inbox_flag", sharedPrefs.getAppInboxFlag());

            // firstName is written back under the same key.
            if (!actionData.getProperties().containsKey("firstName")) {

            } else {
                index = (position + 95) % 128;
                properties.put("firstName", actionData.getProperties().get("firstName"));
                index = (position + 83) % 128;
            }

            pushProfile(properties);
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }

    /**
     * Sends a profile map through the default instance; it does nothing when there is no instance
     * and swallows SDK exceptions.
     */
    private static void pushProfile(Map<String, Object> map) {
        try {
            CleverTapAPI cleverTapAPI = CleverTapAPI.getDefaultInstance(DreamApplication.getInstance());
            if (!(cleverTapAPI == null)) {
                index = (position + 43) % 128;
                cleverTapAPI.Instrument(map);
            }
        } catch (Exception e) {
            e.getMessage();
        }

        int i = index + 121;
        position = i % 128;
    }

    public void pushFcmToken() {
        int i = index + 59;
        position = i % 128;
        String token;
        // Both branches read the stored "fcm_token" and stop when it is missing or empty, so an
        // empty token is never sent.
        if (i % 2 != 0) {
            token = this.dataSource.getStorage().getPreferences().getString("fcm_token", "");
            boolean empty = TextUtils.isEmpty(token);
            if (empty) {
                return;
            }
        } else {
            token = this.dataSource.getStorage().getPreferences().getString("fcm_token", "");
            if (TextUtils.isEmpty(token)) {
                return;
            }
        }

        int i2 = index + 29;
        position = i2 % 128;
        CleverTapAPI cleverTapAPI;
        // Failing to get the instance, a null instance, and a failing send all end the method
        // quietly.
        try {
            cleverTapAPI = CleverTapAPI.getDefaultInstance(DreamApplication.getInstance());
        } catch (Exception e) {
            e.getMessage();
            return;
        }
        if (cleverTapAPI == null) {
            return;
        }
        try {
            cleverTapAPI.values(token, true);
        } catch (Exception e) {
            e.getMessage();
            return;
        }

        index = (position + 67) % 128;
    }

    @Override
    public boolean isProviderNotification(Intent intent) {

        index = (position + 63) % 128;
        // A null intent is never treated as a provider notification; otherwise the answer is the
        // InstrumentAction flag of the SDK's notification info for the extras.
        if (intent == null) {

            index = (position + 103) % 128;
            return false;
        }

        return CleverTapAPI.getNotificationInfo(intent.getExtras()).InstrumentAction;
    }

    @Override
    public String getDeepLink(Intent intent) {
        int i = index + 89;
        position = i % 128;
        if (i % 2 != 0) {
            if (intent == null) {
                return "";
            }
        } else {
            if (intent == null) {
                return "";
            }
        }

        String link;
        try {
            // Extras take priority over the data URI. For a non-deep-link intent with extras, the
            // value stored under the empty key is returned; if it is absent, the resulting
            // exception is caught and "" is returned.
            if (intent.getExtras() != null) {
                if (!CommonUtils.isDeepLinkIntent(intent)) {
                    return intent.getExtras().get("").toString();
                }
                position = (index + 57) % 128;
                return CommonUtils.extractDeepLink(intent);
            }
            // With no extras, the URI decides: no data gives "", a non-deep-link intent gives the
            // raw data string, and otherwise the extracted deep link is returned.
            if (intent.getData() == null) {
                return "";
            }
            index = (position + 85) % 128;
            if (!CommonUtils.isDeepLinkIntent(intent)) {
                return intent.getDataString();
            }
            link = CommonUtils.extractDeepLink(intent);
        } catch (Exception e2) {
            e2.printStackTrace();
            return "";
        }
        int i3 = position + 123;
        index = i3 % 128;
        return link;
    }

    // Decodes a string from the encoded character table
    private static String decode(int i, int i2, char c) {
        String str;
        // PreDrawState.cursor is a shared static, so the lock keeps two concurrent decodes from
        // moving each other's index.
        synchronized (PreDrawState.lock) {
            char[] chars = new char[i];
            PreDrawState.cursor = 0;
            while (PreDrawState.cursor < i) {
                // Each output char is table[cursor + i2] XOR (cursor * xorKey) XOR c, cut down to
                // a char; at cursor 0 the middle term is 0, so the first char is table[i2] XOR c.
                chars[PreDrawState.cursor] = (char) ((int) ((encodedChars[PreDrawState.cursor + i2] ^ (((long) PreDrawState.cursor) * xorKey)) ^ ((long) c)));
                PreDrawState.cursor++;
            }
            str = new String(chars);
        }
        return str;
    }

    /**
     * Static accessor the anonymous inbox listener uses to reach this instance's subject.
     */
    static EventSubject subjectOf(CleverTapManager manager) {
        int i = position + 93;
        index = i % 128;
        EventSubject<Map<String, String>> subject = manager.subject;
        index = (position + 17) % 128;
        return subject;
    }

    @Override
    public Object getValue(AppConstants.EventKeys inboxNotification) {
        position = (index + 105) % 128;

        index = (position + 73) % 128;
        return null;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
