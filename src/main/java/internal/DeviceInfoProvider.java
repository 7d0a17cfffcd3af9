/*
 * Collects device, app and network details for the running Android process and serves them through
 * one lazily created instance. The constructor stores the context and starts building a
 * DeviceSession on a background scheduler. Outside the push process it also reads system ids,
 * telephony data and version info, fetches the connectivity service and starts an advertising-id
 * refresh. Many getters read a value once and cache it in a static field, treating an empty string
 * as not yet read. Session-backed values block on a latch until the background session arrives,
 * and both the encrypted preference store and the secure cipher depend on session values, so they
 * are waiting points too.
 */
package internal;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.app.dream11.chat.AESCrypt;
import com.app.dream11.chat.ProcessUtils;
import com.app.dream11.core.device.IDexguardSecure;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public class DeviceInfoProvider implements DeviceInfo {
    /**
     * Static fields are shared by every instance; for the lazily read strings an empty value means
     * not read yet, so a getter whose read produced nothing tries again on the next call.
     */
    private static String probeValue = "";
    private static String model = "";
    private static IDexguardSecure secureCipher;
    private static String sdkVersion = "";
    private static String densityBucket = "";
    private static int deviceMetric;
    private static String advertisingId = "";
    private static String productName = "";
    private static String androidId = "";
    private static String cpuArch = "";
    private static char[] encodedChars;
    private static String macAddress = "";
    private static String contextDetail = "";
    private static String packageName = "";
    private static String extraInfo = "";
    private static DeviceInfo instance;
    private static String versionName = "";
    private static Context context;
    private static final Object LOCK;

    private int versionCode;
    private ConnectivityManager connectivityManager;
    private DeviceSession session;
    private PreferenceProvider apiHolder;
    private SessionHolder sessionHolder;
    /**
     * The "0" default matches the fallback returned by getTelephonyDeviceId.
     */
    private String deviceId = "0";
    private String networkOperatorName = "";
    private String manufacturer = "";
    /**
     * Separate flag so a successfully computed metric is cached even when its value is 0.
     */
    boolean deviceMetricLoaded = false;
    /**
     * Opened once, either by the loadSession subscriber or by setSession; awaitSession waits on
     * it.
     */
    private final CountDownLatch sessionReady = new CountDownLatch(1);

    static {
        // encodedChars must be filled before any decodeString call, which is why it is set in the
        // static initializer.
        initEncodedChars();
        LOCK = new Object();
    }

    /**
     * Reached only through getInstance. loadSession runs first so the session starts building
     * before anything needs it; in the push process construction stops there, leaving ids,
     * telephony data, versions and connectivity at their defaults.
     */
    private DeviceInfoProvider(Context context) {
        DeviceInfoProvider.context = context;
        loadSession();
        if (ProcessUtils.isPushProcess()) {
            return;
        }
        readSystemIds();
        readTelephonyInfo();
        readVersionInfo();
        initConnectivityManager();
        // loadAdvertisingId goes through getPreferenceProvider, which needs a session value, so
        // construction blocks here until the background session is ready.
        loadAdvertisingId().start();
    }

    @Override
    public SessionHolder getSessionHolder() {
        // Built on first use from the preference store, which may itself wait for the session.
        if (this.sessionHolder == null) {
            this.sessionHolder = SessionHolder.create(getPreferenceProvider().getPreferences());
        }
        return this.sessionHolder;
    }

    // The session is created on a background thread; awaitSession() blocks until it is ready.
    private void loadSession() {
        // The session is built on BackgroundScheduler; the subscriber publishes it and opens the
        // latch so blocked getSessionValue callers resume.
        AsyncValue.fromCallable((Callable<DeviceSession>) () -> new DeviceSession(context))
                .subscribeOn(BackgroundScheduler.get())
                .subscribe(session -> {
                    this.session = session;
                    sessionReady.countDown();
                });
    }

    /**
     * Lets a caller supply the session directly; opening the latch releases any thread already
     * waiting in awaitSession.
     */
    void setSession(DeviceSession session) throws Exception {
        this.session = session;
        sessionReady.countDown();
    }

    private DeviceSession awaitSession() {
        // Fast path once the field is set; otherwise the call waits with no timeout until the
        // latch opens.
        if (session == null) {
            try {
                sessionReady.await();
            } catch (InterruptedException e) {
                // An interrupted waiter builds a session synchronously on its own thread and
                // stores it, so later calls skip the wait.
                session = new DeviceSession(context);
                return session;
            }
        }
        return session;
    }

    @Override
    public String getSessionValue(String key) {
        return awaitSession().getValue(key);
    }

    /**
     * Double-checked creation under LOCK; only the first caller's context is kept, and contexts
     * passed later are ignored.
     */
    public static DeviceInfo getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DeviceInfoProvider(context);
                }
            }
        }
        return instance;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public SharedComponent getSharedComponent() {
        return SharedComponent.getInstance();
    }

    @Override
    public int getVersionCode() {
        return versionCode;
    }

    @Override
    public String getVersionName() {
        return versionName;
    }

    @Override
    public String getAdvertisingId() {
        return advertisingId;
    }

    @Override
    public String getDeviceId() {
        // With the flag on, a non-empty "deviceId" stored in preferences wins; an empty stored
        // value falls back to the Android id.
        if (FeatureFlags.useStoredDeviceId.booleanValue()) {
            String storedId = getPreferenceProvider().getPreferences().getString("deviceId", "");
            if (!storedId.isEmpty()) {
                return storedId;
            }
        }
        return androidId;
    }

    @Override
    public String getTelephonyDeviceId() {
        // A null or empty telephony id is reported as "0".
        if (deviceId != null && !deviceId.isEmpty()) {
            return this.deviceId;
        }
        return "0";
    }

    @Override
    public String getMacAddress() {
        // Queried from the current Wi-Fi connection on each call until a non-empty value is
        // cached; an exception leaves the previous value in place.
        if (StringChecks.isEmpty(macAddress)) {
            WifiInfo connectionInfo = ((WifiManager) context.getApplicationContext().getSystemService("wifi"))
                    .getConnectionInfo();
            try {
                macAddress = connectionInfo.getMacAddress();
            } catch (Exception e) {
                // the MAC address stays unset when it cannot be read
            }
        }
        return macAddress;
    }

    @Override
    public String getProduct() {
        if (StringChecks.isEmpty(productName)) {
            productName = Build.PRODUCT;
        }
        return productName;
    }

    @Override
    public String getManufacturer() {
        if (StringChecks.isEmpty(this.manufacturer)) {
            this.manufacturer = Build.MANUFACTURER;
        }
        return this.manufacturer;
    }

    @Override
    public String getSdkVersion() {
        return sdkVersion;
    }

    @Override
    public String getDensityBucket() {
        if (StringChecks.isEmpty(densityBucket)) {
            densityBucket = computeDensityBucket();
        }
        return densityBucket;
    }

    @Override
    public String getModel() {
        if (StringChecks.isEmpty(model)) {
            model = Build.MODEL;
        }
        return model;
    }

    @Override
    public String getVersionCodeName() {
        // Walks the public fields of Build.VERSION_CODES and returns the name of the first one
        // whose int equals SDK_INT, e.g. 29 gives "Q". The fields are static, so the object passed
        // to getInt is not used. With no match, as on an SDK newer than the known constants, the
        // release string is returned.
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            String name = field.getName();
            int value = -1;
            try {
                value = field.getInt(new Object());
            } catch (IllegalArgumentException | IllegalAccessException | NullPointerException ignored) {
            }
            if (value == Build.VERSION.SDK_INT) {
                return name;
            }
        }
        return Build.VERSION.RELEASE;
    }

    @Override
    public PreferenceProvider getPreferenceProvider() {
        // Double-checked under this instance's monitor; building the store needs the secure cipher
        // and a session value, so the first call can block until the session exists.
        if (this.apiHolder == null) {
            synchronized (this) {
                if (this.apiHolder == null) {
                    StringCipher cipher = getSecureCipher();
                    // The key from StorageKeys is looked up in the session, and the resulting
                    // value is passed to the encrypted store.
                    this.apiHolder = new EncryptedPreferenceProvider(context, cipher,
                            getSessionValue(StorageKeys.preferenceKey()));
                }
            }
        }
        return this.apiHolder;
    }

    @Override
    public String getProbeValue() {
        if (StringChecks.isEmpty(probeValue)) {
            probeValue = ContextProbe.readValue(context);
        }
        return probeValue;
    }

    @Override
    public String getExtraInfo() {
        return extraInfo;
    }

    @Override
    public int getDeviceMetric() {
        // If compute throws, the flag stays false and the last stored value (0 at first) is
        // returned; the next call tries again.
        if (!deviceMetricLoaded) {
            try {
                deviceMetric = DeviceMetric.compute();
                deviceMetricLoaded = true;
            } catch (Exception e) {
                // retried on the next call
            }
        }
        return deviceMetric;
    }

    @Override
    public String secureEncrypt(String text) {
        return getSecureCipher().encrypt(text);
    }

    @Override
    public String secureDecrypt(String text) {
        return getSecureCipher().decrypt(text);
    }

    @Override
    public String aesDecrypt(String text) {
        return getAesCipher().decrypt(text);
    }

    @Override
    public String aesEncrypt(String text) {
        return getAesCipher().encrypt(text);
    }

    // The cipher class is resolved at runtime and constructed with a value read from the session.
    public StringCipher getSecureCipher() {
        IDexguardSecure cipher;
        synchronized (this) {
            // The cipher is static, so it is created once for all callers and then reused.
            if (secureCipher == null) {
                // The session key is produced by decodeString with reversal and bit expansion on,
                // and no shift or rotation; this lookup waits for the session if needed.
                String cipherParameter = getSessionValue(
                        decodeString(true, new int[]{0, 9, 0, 0}, new byte[]{1, 0, 0, 1, 1, 1, 1, 0, 0}).intern());
                IDexguardSecure created;
                try {
                    Object[] arguments = {cipherParameter};
                    // The resolved class must offer a constructor taking one String, which
                    // receives the session value.
                    created = (IDexguardSecure) ((Class) HiddenClasses.resolve(Color.red(0),
                            (char) TextUtils.indexOf("", "", 0), Color.red(0) + 13))
                            .getDeclaredConstructor(String.class).newInstance(arguments);
                } catch (Throwable e) {
                    // Reflective construction wraps a constructor's own exception, so the cause is
                    // rethrown when present, letting callers see the underlying error unchanged
                    // and unchecked.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
                secureCipher = created;
            }
            cipher = secureCipher;
        }
        // The created object is cast to StringCipher, so the resolved class must implement it or
        // this line throws ClassCastException.
        return (StringCipher) cipher;
    }

    public StringCipher getAesCipher() {
        AESCrypt aesCrypt;
        synchronized (this) {
            // The AES cipher instance is obtained with this provider passed in, under the same
            // monitor as the secure cipher.
            aesCrypt = AESCrypt.getInstance(this);
        }
        return aesCrypt;
    }

    @Override
    public String getContextDetail() {
        if (StringChecks.isEmpty(contextDetail)) {
            contextDetail = ContextReader.read(context);
        }
        return contextDetail;
    }

    @Override
    public int getScreenWidth() {
        // Nothing is cached; the default display is queried on every call, and 0 is returned if
        // that fails.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        try {
            ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
            return displayMetrics.widthPixels;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public String getUserAgent() {
        try {
            // Returns null when the property is not set; "" only when reading it throws.
            return System.getProperty("http.agent");
        } catch (Exception e) {
            return "";
        }
    }

    private static void readSystemIds() {
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        } catch (Exception e) {
            // values stay at their defaults when unavailable
        }
    }

    private void readTelephonyInfo() {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            this.deviceId = telephonyManager.getDeviceId();
            this.networkOperatorName = telephonyManager.getNetworkOperatorName();
        } catch (Exception e) {
            // values stay at their defaults when unavailable
        }
    }

    private void initConnectivityManager() {
        try {
            this.connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        } catch (Exception e) {
            // left unset; callers check for null
        }
    }

    @Override
    public int getRestrictBackgroundStatus() {
        try {
            // The restrict-background status exists from API 24; older versions, a missing service
            // or any failure all report -1.
            if (Build.VERSION.SDK_INT < 24) {
                return -1;
            }
            ConnectivityManager manager = connectivityManager;
            if (manager == null) {
                return -1;
            }
            return manager.getRestrictBackgroundStatus();
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public String getNetworkOperatorName() {
        return networkOperatorName;
    }

    @Override
    public boolean isPowerSaveMode() {
        try {
            return ((PowerManager) context.getSystemService("power")).isPowerSaveMode();
        } catch (Exception e) {
            return false;
        }
    }

    // Returns the RSSI and its signal level on a five-step scale.
    @Override
    public int[] getWifiSignal() {
        try {
            int rssi = ((WifiManager) context.getApplicationContext().getSystemService("wifi")).getConnectionInfo()
                    .getRssi();
            // The pair is {RSSI in dBm, level from 0 to 4}; {-1, -1} means the Wi-Fi state could
            // not be read.
            return new int[]{rssi, WifiManager.calculateSignalLevel(rssi, 5)};
        } catch (Exception e) {
            return new int[]{-1, -1};
        }
    }

    @Override
    public int[] getLinkBandwidth() {
        try {
            // Returns {upstream kbps, downstream kbps}; getActiveNetwork needs API 23. With no
            // active network the capabilities are null, the dereference throws, and the catch
            // returns {-1, -1}.
            if (Build.VERSION.SDK_INT < 23) {
                return new int[]{-1, -1};
            }
            ConnectivityManager manager = this.connectivityManager;
            if (manager == null) {
                return new int[]{-1, -1};
            }
            Network activeNetwork = manager.getActiveNetwork();
            NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(activeNetwork);
            return new int[]{networkCapabilities.getLinkUpstreamBandwidthKbps(), networkCapabilities.getLinkDownstreamBandwidthKbps()};
        } catch (Exception e) {
            return new int[]{-1, -1};
        }
    }

    @Override
    public boolean isProbePositive() {
        try {
            return ContextProbe.check(context);
        } catch (Exception e) {
            return false;
        }
    }

    private void readVersionInfo() {
        // The version code is kept per instance, while the version name goes into a static field.
        this.versionCode = AppVersion.code();
        versionName = AppVersion.name();
    }

    // Lower-case hex MD5, left-padded to 32 characters.
    @Override
    public String md5(String input) {
        String hash;
        try {
            // getBytes uses the platform default charset, so the hash depends on it for non-ASCII
            // input.
            byte[] digest = MessageDigest.getInstance("MD5").digest(input.getBytes());
            // Signum 1 reads the digest as non-negative; toString(16) drops leading zeros, so the
            // loop restores them, e.g. a digest starting with byte 0x0a gives 31 hex digits and
            // gets one "0" prepended.
            hash = new BigInteger(1, digest).toString(16);
            while (hash.length() < 32) {
                hash = "0" + hash;
            }
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        return hash;
    }

    // Uses the stored advertising id when present and refreshes it from Play services in the background.
    @Override
    public AsyncValue<String> loadAdvertisingId() {
        // Reading preferences waits for the session through getPreferenceProvider.
        DevicePreferences preferences = getPreferenceProvider().getPreferences();
        // A previously stored id fills the cache before the fresh lookup runs.
        if (advertisingId.isEmpty()) {
            advertisingId = preferences.getAdvertisingId();
        }
        // The Play services lookup runs on the background scheduler and its result is handled on
        // ResultScheduler.
        AsyncValue result = AsyncValue.fromCallable(
                        (Callable<String>) () -> AdvertisingIdClient.getAdvertisingIdInfo(context).getId())
                .subscribeOn(BackgroundScheduler.get())
                .observeOn(ResultScheduler.get())
                .map(id -> {
                    // A fresh id replaces the cache only when none was known, but it is always
                    // written to preferences, so the next start picks it up.
                    if (advertisingId.isEmpty()) {
                        advertisingId = id;
                    }
                    preferences.setAdvertisingId(id);
                    return advertisingId;
                });
        // The lookup is started in both cases below; returning the cached value does not cancel
        // it.
        result.start();
        // With no cached id the caller receives the pending lookup; otherwise it gets the cached
        // id at once.
        if (advertisingId.isEmpty()) {
            return result;
        }
        result = AsyncValue.just(advertisingId);
        return result;
    }

    /**
     * Only exact density values match; intermediate ones such as 280 or 400 fall through to
     * "Unknown".
     */
    private static String computeDensityBucket() {
        int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        if (densityDpi == 120) {
            return "LDPI";
        }
        if (densityDpi == 160) {
            return "MDPI";
        }
        if (densityDpi == 213) {
            return "TV";
        }
        if (densityDpi == 240) {
            return "HDPI";
        }
        if (densityDpi == 320) {
            return "XHDPI";
        }
        if (densityDpi == 480) {
            return "XXHDPI";
        }
        if (densityDpi == 640) {
            return "XXXHDPI";
        }
        return "Unknown";
    }

    @Override
    public String getCpuArch() {
        if (StringChecks.isEmpty(cpuArch)) {
            cpuArch = readCpuArch();
        }
        return cpuArch;
    }

    @Override
    public String getPrimaryAbi() {
        try {
            String[] abis = Build.SUPPORTED_ABIS;
            // An empty ABI list gives ""; catching Throwable also covers errors raised while
            // reading the field itself.
            if (abis.length <= 0) {
                return "";
            }
            return abis[0];
        } catch (Throwable e) {
            return "";
        }
    }

    private static String readCpuArch() {
        String arch = "N/A";
        try {
            // "N/A" is kept only when reading the property throws; an unset property yields null
            // instead.
            arch = System.getProperty("os.arch");
        } catch (Exception e) {
            return arch;
        }
        return arch;
    }

    @Override
    public String getPackageName() {
        if (StringChecks.isEmpty(packageName)) {
            packageName = readPackageName();
        }
        return packageName;
    }

    @Override
    public void setAndroidId(String id) {
        // Replaces the static id that getDeviceId returns whenever no stored id applies.
        androidId = id;
    }

    private static String readPackageName() {
        try {
            return context.getPackageName();
        } catch (Exception e) {
            return "";
        }
    }

    // Decodes a slice of encodedChars: optional bit expansion, rotation, reversal and shift.
    private static String decodeString(boolean reverse, int[] params, byte[] flags) {
        // params holds {offset, length, shift, rotation}; the slice is copied out of encodedChars,
        // so offset plus length must fit. The steps run in a fixed order: bit expansion, rotation,
        // reversal, then shift. DecoderState.index is a shared static counter, so the whole decode
        // is held under DecoderState.lock.
        String result;
        synchronized (DecoderState.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = DeviceInfoProvider.encodedChars;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            if (flags != null) {
                char[] expanded = new char[length];
                DecoderState.index = 0;
                char previous = '\0';
                while (DecoderState.index < length) {
                    // Each output char is twice the input, plus 1 where the flag is 1, minus the
                    // previous output, e.g. inputs 5 and 6 with flags 1 and 0 give 11, then 12 -
                    // 11 = 1. flags must be at least length long.
                    if (flags[DecoderState.index] == 1) {
                        expanded[DecoderState.index] = (char) ((chars[DecoderState.index] << 1) + 1
                                - previous);
                    } else {
                        expanded[DecoderState.index] = (char) ((chars[DecoderState.index] << 1) - previous);
                    }
                    previous = expanded[DecoderState.index];
                    DecoderState.index++;
                }
                chars = expanded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Rotates left by rotation places, e.g. "abcde" with rotation 2: split is 3, so
                // "ab" moves to the end and "cde" to the front, giving "cdeab".
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reverse) {
                char[] reversed = new char[length];
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    reversed[DecoderState.index] = chars[length - DecoderState.index - 1];
                    DecoderState.index++;
                }
                chars = reversed;
            }
            if (shift > 0) {
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    // Subtracts the shift from every char, reading it again from params[2].
                    chars[DecoderState.index] = (char) (chars[DecoderState.index] - params[2]);
                    DecoderState.index++;
                }
            }
            result = new String(chars);
        }
        return result;
    }

    static void initEncodedChars() {
        // Backing characters for decodeString slices; they are only used after decoding.
        encodedChars = new char[]{'<', 'o', 'X', '_', 'l', 'k', 'j', 'd', 'l'};
    }

    @Override
    public String getPlatform() {
        return "Android";
    }

    /**
     * The unchecked generic cast lets a checked throwable escape without a throws clause, and the
     * RuntimeException return type lets callers write throw rethrow(e) so the compiler treats the
     * branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
