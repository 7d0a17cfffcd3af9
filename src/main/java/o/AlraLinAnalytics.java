/*
 * Collects device and app details and sends them with named events to an analytics endpoint.
 * Companion.initialize creates the shared instance if none exists; that instance builds its API
 * client once. Initialize then fetches the advertiser id on a background thread into a static
 * field. Companion.trackEvent does nothing until an instance exists. Otherwise it merges the
 * per-event device parameters from buildParams with the caller's parameters and enqueues the
 * request asynchronously. Because the advertiser id arrives in the background, events tracked
 * right after initialization may carry a null advertiserId.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.alralin.analytics.AnalyticsApi;
import com.alralin.commons.DeviceInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import shared.AnalyticsEvent;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class AlraLinAnalytics {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Static and written from a background thread by loadAdvertiser, then read by every
     * buildParams call, so it is null until some load has stored a value.
     */
    private static String advertiserId;
    /**
     * Stays null until Companion.initialize or setInstance runs; trackEvent checks it to decide
     * whether to send anything.
     */
    private static AlraLinAnalytics instance;
    private final Context context;
    private AnalyticsApi analyticsApi;

    public static final void setInstance(AlraLinAnalytics alraLinAnalytics) {
        AlraLinAnalytics.instance = alraLinAnalytics;
    }

    /**
     * The context is kept and read again on every later buildParams call.
     */
    public AlraLinAnalytics(Context applicationContext) {
        Checks.checkNotNull(applicationContext, "applicationContext");
        context = applicationContext;
        AnalyticsApiFactory factory = AnalyticsApiFactory.INSTANCE;
        analyticsApi = AnalyticsApiFactory.create();
    }

    /**
     * Static route to the private buildParams for callers holding an instance; each call builds a
     * fresh map.
     */
    public static final HashMap getMap(AlraLinAnalytics alraLinAnalytics) throws PackageManager.NameNotFoundException {

        return alraLinAnalytics.buildParams();
    }

    /**
     * Static method to get the instance of this class.
     */
    public static final AlraLinAnalytics getInstance() {
        return instance;
    }

    public static final void setAdvertiserId(String str) {
        advertiserId = str;
    }

    public final AnalyticsApi getAnalyticsApi() {
        return analyticsApi;
    }

    /**
     * Builds a new map on every call, so eventTime reflects the moment of the event rather than of
     * initialization. advertiserId is null here until the background load has stored it.
     */
    private final HashMap<String, String> buildParams() throws PackageManager.NameNotFoundException {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("advertiserId", advertiserId);

        DeviceInfo deviceIdInfo = DeviceInfo.INSTANCE;
        hashMap.put("deviceId", DeviceInfo.getDeviceId());
        DeviceInfo browserInfo = DeviceInfo.INSTANCE;
        hashMap.put("browserVersion", DeviceInfo.getWebViewVersion(context));
        hashMap.put("browserName", "Android WebView");
        hashMap.put("osName", "Android");

        DeviceInfo osInfo = DeviceInfo.INSTANCE;
        hashMap.put("osVersion", DeviceInfo.getOsVersion());
        DeviceInfo countryInfo = DeviceInfo.INSTANCE;
        hashMap.put("country", DeviceInfo.getCountry(context));
        hashMap.put("appName", context.getPackageName());
        // This is the device's Android API level, not a library version; the library's own version
        // goes under the two version keys at the end.
        hashMap.put("sdkVersion", String.valueOf(Build.VERSION.SDK_INT));
        hashMap.put("appVersion", DeviceInfo.INSTANCE.getAppVersion(context));
        hashMap.put("platform", "Android");

        DeviceInfo userAgentInfo = DeviceInfo.INSTANCE;
        hashMap.put("userAgent", DeviceInfo.getUserAgent());
        // Milliseconds since the Unix epoch, taken when this map is built.
        hashMap.put("eventTime", String.valueOf(System.currentTimeMillis()));

        DeviceInfo mobileInfo = DeviceInfo.INSTANCE;
        hashMap.put("mobile", DeviceInfo.getMobile());
        DeviceInfo modelInfo = DeviceInfo.INSTANCE;
        hashMap.put("model", DeviceInfo.getModel());
        DeviceInfo readableModelInfo = DeviceInfo.INSTANCE;
        hashMap.put("readable_model_name", DeviceInfo.getReadableModelName());
        DeviceInfo screenInfo = DeviceInfo.INSTANCE;
        hashMap.put("screen_resolution", DeviceInfo.getScreenResolution(context));
        DeviceInfo networkInfo = DeviceInfo.INSTANCE;
        hashMap.put("network_provider", DeviceInfo.getNetworkProvider(context));
        DeviceInfo deviceNameInfo = DeviceInfo.INSTANCE;
        // device_name repeats the value already sent as model.
        hashMap.put("device_name", DeviceInfo.getModel());
        hashMap.put("alralin_version_name", "6.0.6");
        hashMap.put("alralin_version_code", "44");
        return hashMap;
    }

    /**
     * Every public method here is static and works on the shared instance, so this nested object
     * carries no state of its own.
     */
    public static final class Companion {

        private Companion() {
        }

        /**
         * Initializes the sdk. Make sure to call this when the [appContext] is available
         *
         * @param [appContext] the application context
         */
        public static void initialize(Context appContext) {
            Checks.checkNotNull(appContext, "applicationContext");
            // Creates the instance only once. Later calls keep the first instance and its context,
            // but still start another advertiser load below.
            if (AlraLinAnalytics.getInstance() == null) {
                AlraLinAnalytics.setInstance(new AlraLinAnalytics(appContext));
            }
            runInBackground(appContext);
        }

        private static void runInBackground(Context context) {
            // Each call creates a new single-thread executor and submits one task, so the
            // advertiser id is written from that thread rather than from the caller's.
            Executors.newSingleThreadExecutor().execute(() -> loadAdvertiser(context));
        }

        /**
         * Runs on whichever thread calls it: the background executor when reached from initialize,
         * or the caller's own thread when reached from init.
         */
        private static final void loadAdvertiser(Context appContext) {
            Checks.checkNotNull(appContext, "$applicationContext");
            Companion companion = AlraLinAnalytics.Companion;
            DeviceInfo deviceInfo = DeviceInfo.INSTANCE;
            AlraLinAnalytics.setAdvertiserId(DeviceInfo.getAdvertiserId(appContext));
        }

        private static boolean isNotInitialized() {
            return getInstance() == null;
        }

        /**
         * This method is used to track events
         *
         * @param [name] the name of the event
         * @param [params] the parameters that need to be sent along with the event
         *
         */
        public static void trackEvent(final String name, Map<String, ? extends Object> params) {
            // Both arguments go through the null checks first, even when the SDK is not
            // initialized.
            Checks.checkNotNull(name, "name");
            Checks.checkNotNull(params, "params");
            // Exceptions raised inside this block, including the declared package lookup exception
            // from building the parameters, are printed rather than passed to the caller.
            try {
                if (isNotInitialized()) {
                    return;
                }
                AlraLinAnalytics instance = getInstance();
                if (instance != null) {
                    // The device parameters from getMap are merged with the caller's params and
                    // sent as one event. Enqueue returns at once, and the outcome arrives later in
                    // the callback.
                    instance.getAnalyticsApi()
                            .trackEvent(
                                    new AnalyticsEvent(name, MapUtils.merge(AlraLinAnalytics.getMap(instance), params))).enqueue(new Callback<Void>() {
                                // Retrofit calls this for any HTTP response, so an error status
                                // still lands here rather than in onFailure.
                                @Override
                                public void onResponse(Call<Void> call,
                                                   Response<Void> response) {
                                    Checks.checkNotNull(call, "call");
                                    Checks.checkNotNull(response, "response");
                                    Checks.concat(name, " event send success");
                                }

                                // Called when no response was obtained, such as on a network
                                // error.
                                @Override
                                public void onFailure(Call<Void> call,
                                                    Throwable t) {
                                    Checks.checkNotNull(call, "call");
                                    Checks.checkNotNull(t, "t");
                                    Checks.concat(name, " event send failed");
                                }
                            });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * This method is for creating an event param that needs to be sent along with
         * the event params.
         *
         * @param [merchantKey] the merchant key
         * @param [accountKey] the accountKey that this event belongs to
         * @param [merchantCustomerId] the customer id, sent as userID
         * @param [merchantOrderId] the merchantOrderId
         * @param [amount] the amount
         */
        public static Map<String, Object> createEventParams(String merchantKey,
                                                            String accountKey,
                                                            String merchantCustomerId,
                                                            String merchantOrderId,
                                                            double amount) {
            // merchantOrderId is not checked and may be stored as null.
            Checks.checkNotNull(merchantKey, "merchantKey");
            Checks.checkNotNull(accountKey, "accountKey");
            Checks.checkNotNull(merchantCustomerId, "merchantCustomerId");
            // LinkedHashMap keeps the keys in the order they are put below.
            Map<String, Object> hashMapOf = new LinkedHashMap<>();
            hashMapOf.put("merchantKey", merchantKey);
            hashMapOf.put("accountKey", accountKey);
            hashMapOf.put("userID", merchantCustomerId);
            hashMapOf.put("merchantOrderId", merchantOrderId);
            // amount is boxed to a Double, so the map holds mixed value types.
            hashMapOf.put("amount", amount);
            hashMapOf.put("appVersionSource", "googlePlayStore");
            return hashMapOf;
        }

        /**
         * Loads the advertiser id on the calling thread without creating an instance, unlike
         * initialize, which does it in the background after ensuring the instance exists.
         */
        public static void init(Context context) {
            loadAdvertiser(context);
        }

        /**
         * The byte argument is ignored; it only makes the private constructor reachable for the
         * static Companion field.
         */
        public Companion(byte b) {
            this();
        }
    }

}
