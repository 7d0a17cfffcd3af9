/*
 * Turns a user's state map into typed user properties stored on the instance, sets up an analytics
 * SDK from remote config values and a string resource, and sends events with those properties
 * merged in. trackUserState fills userProperties and trackEvent later reads them, so user state
 * must be tracked before an event for its values to be applied. initialize runs
 * configureAnalytics, which calls initSdk, then sets the batch size and flush interval and finally
 * disables the SDK. decode builds a string from the static table that initState fills in the
 * static initializer, under a lock, because its working state lives in shared static fields.
 */
package o;

import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.app.dream11.dream11.AppConstants;
import com.app.dream11.model.AuthResponse;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.NewEvents;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A final tracker whose per-instance state is the userProperties map; SDK calls go through the
 * static SdkHolder, so every instance configures and feeds the same SDK objects.
 */
public final class AnalyticsTracker extends BaseTracker {
    // Counters that drive the opaque branch checks throughout this class.
    private static int branchCounter = 1;
    /**
     * Each update adds a positive constant to a non-negative counter and reduces it modulo 128, so
     * both counters always stay in the range 0 to 127.
     */
    private static int branchIndex;
    // Encoded string table and offsets used by decode().
    private static byte[] encodedData;
    private static short[] encodedWideData;
    /**
     * Each of these offsets is added to a matching decode argument before the table is read or a
     * character is formed.
     */
    private static int dataOffset;
    private static int charOffset;
    private static int lengthOffset;
    /**
     * Values are typed by key kind: Long for ids, Double or Integer 0 for balances, Integer for
     * flags and the segment, and the raw object for any other key.
     */
    private final HashMap<String, Object> userProperties;
    /**
     * Source of the RemoteConfig that configureAnalytics reads the batching values from.
     */
    private final AppContext appContext;

    static {
        // Fills the table and offsets before any instance exists, so decode never runs against
        // unset static data.
        initState();
        int i = branchCounter + 45;
        branchIndex = i % 128;
    }

    /**
     * The base class receives application, uiListener and device, while appService is kept only
     * here for later config reads; each argument is passed to the null check together with its
     * parameter name.
     */
    public AnalyticsTracker(Application application, UiListener uiListener, AppContext appService, DeviceInfo device) {
        super(application, uiListener, device);
        Preconditions.checkNotNullParameter(application, "application");
        Preconditions.checkNotNullParameter(uiListener, "uiListener");
        Preconditions.checkNotNullParameter(appService, "appService");
        Preconditions.checkNotNullParameter(device, "device");
        this.appContext = appService;
        // Starts empty, so trackEvent overwrites nothing until trackUserState has run at least
        // once.
        this.userProperties = new HashMap<>();
    }

    @Override
    public void trackUserState(UserState userState) {
        // A null state returns early and leaves any properties stored by earlier calls unchanged.
        if (userState == null) {
            return;
        }
        int i = branchIndex + 7;
        branchCounter = i % 128;
        // An exception on any entry is logged and ends the loop, so entries stored before it stay
        // in the map and the remaining ones are skipped.
        try {
            Map<String, Object> properties = userState.getProperties();
            Preconditions.checkNotNullExpressionValue(properties, "userState.propertiesMap");
            Iterator<Map.Entry<String, Object>> iterator = properties.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> entry = iterator.next();
                String key = entry.getKey();
                Object value = entry.getValue();
                // 0 = stored as is, 1 = long, 2 = decimal, 3 = int
                int kind = 0;
                if (key != null) {
                    int i2 = branchIndex + 109;
                    branchCounter = i2 % 128;
                    // Switches on the hash and then confirms with equals, so a different key that
                    // shares one of these hashes keeps kind 0 and is stored as is; a null key also
                    // keeps kind 0.
                    switch (key.hashCode()) {
                        case -1838420288:
                            if (key.equals("currentWinningsBalance")) {
                                kind = 2;
                            }
                            break;
                        case -964960215:
                            if (key.equals("currentCashBonusBalance")) {
                                kind = 2;
                            }
                            break;
                        case -370649509:
                            if (key.equals("allowSmsNotification")) {
                                kind = 3;
                            }
                            break;
                        case -256917957:
                            if (key.equals("regFromWlsId")) {
                                kind = 3;
                            }
                            break;
                        case 108390670:
                            if (key.equals("refId")) {
                                kind = 1;
                            }
                            break;
                        case 753672648:
                            if (key.equals("currentAccountBalance")) {
                                kind = 2;
                            }
                            break;
                        case 787422111:
                            if (key.equals("familyId")) {
                                kind = 1;
                            }
                            break;
                        case 1168630839:
                            if (key.equals("currentDepositBalance")) {
                                kind = 2;
                            } else {
                                int i3 = branchCounter + 47;
                                branchIndex = i3 % 128;
                            }
                            break;
                        case 1200534222:
                            if (key.equals("isCommEmailVerified")) {
                                kind = 3;
                            }
                            break;
                        case 1538185556:
                            if (key.equals("isMobileVerified")) {
                                kind = 3;
                            }
                            break;
                        case 1671856360:
                            if (key.equals("userSegment")) {
                                int i3 = branchIndex + 33;
                                branchCounter = i3 % 128;
                                kind = 3;
                            }
                            break;
                        default:
                            break;
                    }
                }
                // Ids are parsed as long, with -1 for a null value or unparsable text; for example
                // refId "123" stores 123L and refId "abc" stores -1L.
                if (kind == 1) {
                    Map<String, Object> map = this.userProperties;
                    Preconditions.checkNotNullExpressionValue(key, "key");
                    String text;
                    Number parsed;
                    long longValue;
                    if (value != null && (text = value.toString()) != null
                            && (parsed = NumberParser.toLongOrNull(text)) != null) {
                        longValue = parsed.longValue();
                    } else {
                        longValue = -1L;
                    }
                    map.put(key, longValue);
                } else if (kind == 2) {
                    Map<String, Object> map = this.userProperties;
                    Preconditions.checkNotNullExpressionValue(key, "key");
                    Number number = null;
                    if (value != null) {
                        int i3 = branchIndex + 81;
                        branchCounter = i3 % 128;
                        String text = value.toString();
                        if (text != null) {
                            number = NumberParser.toDoubleOrNull(text);
                        }
                    }
                    if (number == null) {
                        number = 0;
                    }
                    map.put(key, number);
                } else if (kind == 3) {
                    Map<String, Object> map = this.userProperties;
                    Preconditions.checkNotNullExpressionValue(key, "key");
                    int intValue = 0;
                    if (value != null) {
                        String text = value.toString();
                        if (text != null) {
                            int i3 = branchIndex + 79;
                            branchCounter = i3 % 128;
                            Number number = NumberParser.toIntOrNull(text);
                            if (number != null) {
                                intValue = number.intValue();
                            }
                        }
                    }
                    map.put(key, intValue);
                } else {
                    Map<String, Object> map = this.userProperties;
                    Preconditions.checkNotNullExpressionValue(key, "key");
                    Preconditions.checkNotNullExpressionValue(value, "value");
                    map.put(key, value);
                }
            }
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    /**
     * On each path that completes normally the result is null.
     */
    @Override
    public <T> Result<T> getResult() {
        int i = branchIndex + 61;
        branchCounter = i % 128;
        if (i % 2 == 0) {
            ((AnalyticsTracker) null).superHashCode();
        }
        int i2 = branchIndex + 15;
        branchCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return null;
        }
        ((AnalyticsTracker) null).superHashCode();
        return null;
    }

    /**
     * Any Throwable thrown during configuration, whether it comes from the config reads or from
     * SDK setup, is passed to ErrorHandler.handle and does not leave initialize.
     */
    @Override
    public void initialize() {
        int i = branchIndex + 27;
        branchCounter = i % 128;
        try {
            if (i % 2 == 0) {
                configureAnalytics();
                int quotient = 6 / 0;
            } else {
                configureAnalytics();
            }
        } catch (Throwable e) {
            ErrorHandler.handle(e);
        }
        int i2 = branchIndex + 1;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * The steps run in a fixed order: the SDK is initialised with the base URL, then the batch
     * size and flush interval are applied, and only after that is the SDK disabled.
     */
    private void configureAnalytics() {
        RemoteConfig config = this.appContext.getConfig();
        String string = application.getResources().getString(2131887423);
        Preconditions.checkNotNullExpressionValue(string, "application.resources.ge\u2026.string.perfEventBaseUrl)");
        // Both values are longs from remote config; the batch size is narrowed to int before use,
        // so a value above Integer.MAX_VALUE wraps.
        long batchSize = config.getLong("analytics_events_batching_size");
        long flushInterval = config.getLong("analytics_events_batching_duration");
        initSdk(string);
        configureBatchSize((int) batchSize, string);
        // A zero or negative interval from config falls back to 3; for example a config value of 0
        // gives 3, while 5 is kept as 5.
        if (flushInterval <= 0L) {
            flushInterval = 3L;
            int i = branchCounter + 9;
            branchIndex = i % 128;
        }
        SdkHolder.Sdk.setFlushInterval(flushInterval);
        // The SDK ends up disabled here; trackEvent sends only when EventGate.isEnabled reports
        // true for SdkCore's instance.
        SdkHolder.sdk.setEnabled(false);
        int i2 = branchCounter + 61;
        branchIndex = i2 % 128;
        if (i2 % 2 != 0) {
            ((AnalyticsTracker) null).superHashCode();
        }
    }

    /**
     * SDK errors reach the callback, which wraps this tracker in an ErrorReporter and reports the
     * throwable through report$default.
     */
    private void initSdk(String baseUrl) {
        SdkErrorCallback errorCallback = new SdkErrorCallback() {
            @Override
            public void onError(Throwable e) {
                Preconditions.checkNotNullParameter(e, "e");
                ErrorReporter.report$default(new ErrorReporter(AnalyticsTracker.this), e, null, 2);
            }
        };
        // A blank base URL skips the comparison and falls through to the init call without a URL.
        if (!NumberParser.isBlank(baseUrl)) {
            int i = branchIndex + 105;
            branchCounter = i % 128;
            // The decode arguments are built from platform calls made on fixed inputs, and only
            // the sign of the timeout and the sign of the fraction are used.
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int start = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 84469288;
            int firstChar = View.MeasureSpec.makeMeasureSpec(0, 0) - 1082931780;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // Only a non-blank URL that differs from the decoded string is passed to init; a URL
            // equal to that string is handled like a blank one.
            if (!Preconditions.areEqual(baseUrl,
                    decode(start, firstChar,
                            (short) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            -38 - TextUtils.indexOf("", ""), (byte) Color.blue(0)).intern())) {
                Application app = application;
                Preconditions.checkNotNullExpressionValue(app, "application");
                SdkHolder.Sdk.init(app, errorCallback, baseUrl);
                int i2 = branchCounter + 67;
                branchIndex = i2 % 128;
                return;
            }
        }
        Application app = application;
        Preconditions.checkNotNullExpressionValue(app, "application");
        // This init call takes no URL, so the SDK uses whatever it does without one.
        SdkHolder.Sdk.init(app, errorCallback);
        int i2 = branchCounter + 67;
        branchIndex = i2 % 128;
    }

    /**
     * Chooses the SDK batch size; the Boolean flag is null-checked first because it is unboxed in
     * the condition that follows.
     */
    private static void configureBatchSize(int batchSize, String baseUrl) {
        int i = branchIndex + 81;
        branchCounter = i % 128;
        Boolean isAutomatorBuild = BuildFlags.isAutomatorBuild;
        Preconditions.checkNotNullExpressionValue(isAutomatorBuild, "isAutomatorBuild");
        // When the automator flag is set and the URL is exactly the local address, the batch size
        // is forced to 1 no matter what the config says.
        if (isAutomatorBuild && Preconditions.areEqual(baseUrl, "http://localhost:3005")) {
            int i2 = branchIndex + 65;
            branchCounter = i2 % 128;
            SdkHolder.Sdk.setBatchSize(1);
        } else {
            // A zero or negative config size becomes 10; for example 0 gives 10 and 25 stays 25.
            SdkHolder.Sdk.setBatchSize(batchSize <= 0 ? 10 : batchSize);
        }
    }

    /**
     * Returns true on every path that completes, including when the gate is closed or an exception
     * was logged, so the result does not show whether an event was sent.
     */
    @Override
    public boolean trackEvent(NewEvents event) {
        Preconditions.checkNotNullParameter(event, "event");
        try {
            if (EventGate.isEnabled(SdkCore.getInstance())) {
                String eventName = event.getEventName();
                // A non-null name has its spaces removed through NumberParser.replace, and a null
                // name is passed on unchanged.
                if (event.getEventName() != null) {
                    int i = branchIndex + 81;
                    branchCounter = i % 128;
                    String rawName = event.getEventName();
                    Preconditions.checkNotNullExpressionValue(rawName, "event.eventName");
                    if (i % 2 != 0) {
                        eventName = NumberParser.replace(rawName, " ", "", false, 4);
                    } else {
                        eventName = NumberParser.replace(rawName, " ", "", true, 5);
                    }
                }
                // Events with a known category get its name added under the "category" property
                // before the map is read.
                if (event.getCategory() != EventCategory.$UNKNOWN) {
                    int i = branchIndex + 71;
                    branchCounter = i % 128;
                    if (i % 2 != 0) {
                        event.addProperty("category", (Serializable) event.getCategory().getName());
                    } else {
                        event.addProperty("category", (Serializable) event.getCategory().getName());
                        int length = ((Object[]) null).length;
                    }
                }
                Map<String, Object> propertiesMap = event.getPropertiesMap();
                // The key is removed from the map returned by getPropertiesMap, and that same map
                // is the one that gets sent.
                propertiesMap.remove("isCodeGenEvent");
                // User properties only replace keys the event already has and never add new ones;
                // for example, if an event carries refId "abc" and the stored refId is 42L, then
                // 42L is sent, while a stored familyId is not added to an event that lacks that
                // key.
                for (Map.Entry<String, Object> entry : this.userProperties.entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    if (propertiesMap.containsKey(key)) {
                        int i = branchCounter + 43;
                        branchIndex = i % 128;
                        Preconditions.checkNotNullExpressionValue(propertiesMap, "map");
                        propertiesMap.put(key, value);
                    }
                }
                Preconditions.checkNotNullExpressionValue(eventName, "eventName");
                Preconditions.checkNotNullExpressionValue(propertiesMap, "map");
                sendEvent(eventName, propertiesMap);
                return true;
            }
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
        int i = branchCounter + 29;
        branchIndex = i % 128;
        if (i % 2 != 0) {
            ((AnalyticsTracker) null).superHashCode();
        }
        return true;
    }

    /**
     * Hands the name and map straight to the SDK's track call together with a fixed true flag.
     */
    private static void sendEvent(String eventName, Map<String, ? extends Object> map) {
        int i = branchIndex + 75;
        branchCounter = i % 128;
        SdkHolder.Sdk.track(eventName, map, true);
        int i2 = branchCounter + 57;
        branchIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int quotient = 31 / 0;
        }
    }

    /**
     * Checks both arguments for null and stores nothing.
     */
    @Override
    public void setProperty(AppConstants.EventKeys eventKeys, Object obj) {
        int i = branchCounter + 7;
        branchIndex = i % 128;
        Preconditions.checkNotNullParameter(eventKeys, "key");
        Preconditions.checkNotNullParameter(obj, "value");
        int i2 = branchCounter + 59;
        branchIndex = i2 % 128;
    }

    /**
     * Only checks the response for null.
     */
    @Override
    public void onAuthResponse(AuthResponse response) {
        int i = branchCounter + 103;
        branchIndex = i % 128;
        Preconditions.checkNotNullParameter(response, "authResponse");
        int i2 = branchIndex + 93;
        branchCounter = i2 % 128;
    }

    /**
     * Sets the byte table and offsets read by decode; encodedWideData is never assigned here, so
     * decode reads from the byte table.
     */
    static void initState() {
        lengthOffset = 37;
        charOffset = 1082931880;
        dataOffset = 84469287;
        encodedData = new byte[]{(byte) -30, (byte) 8, (byte) -9, (byte) 20, (byte) -5, (byte) 1, (byte) 1};
    }

    @Override
    public Object getProperty(AppConstants.EventKeys eventKeys) {
        int i = branchIndex + 77;
        branchCounter = i % 128;
        Preconditions.checkNotNullParameter(eventKeys, "keys");
        int i2 = branchCounter + 15;
        branchIndex = i2 % 128;
        if (i2 % 2 != 0) {
            ((AnalyticsTracker) null).superHashCode();
            return null;
        }
        return null;
    }

    // Decodes a string from the encoded table, walking it backwards from the computed index.
    private static String decode(int start, int firstChar, short delta, int length, byte mask) {
        String result;
        // The index, current, previous and position fields are static members of DecodeState, so
        // calls that ran at the same time would corrupt each other's walk without this lock.
        synchronized (DecodeState.LOCK) {
            StringBuilder stringBuilder = new StringBuilder();
            // A sum of -1 means the length is read from the table entry at dataOffset plus start,
            // and the starting index is then moved one slot further to skip that length entry.
            int count = length + lengthOffset;
            boolean lengthFromTable = count == -1;
            if (lengthFromTable) {
                if (encodedData != null) {
                    count = (byte) (encodedData[dataOffset + start] + lengthOffset);
                } else {
                    count = (short) (encodedWideData[dataOffset + start] + lengthOffset);
                }
            }
            // A count of zero or less returns an empty string.
            if (count > 0) {
                // The walk starts at the last table entry for this string and steps backward
                // through the table, one entry for each character after the first.
                DecodeState.index = start + count - 2 + dataOffset + (lengthFromTable ? 1 : 0);
                // The first character does not come from the table and is taken from firstChar
                // plus charOffset.
                DecodeState.current = (char) (firstChar + charOffset);
                stringBuilder.append(DecodeState.current);
                DecodeState.previous = DecodeState.current;
                DecodeState.position = 1;
                while (DecodeState.position < count) {
                    if (encodedData != null) {
                        byte encoded = encodedData[DecodeState.index--];
                        // Each character is the previous character plus the byte-wrapped entry
                        // plus delta, XORed with mask; for instance, with a previous character of
                        // 97, an entry of 2, a delta of 0 and a mask of 0, the next character is
                        // 99.
                        DecodeState.current = (char) (DecodeState.previous + ((byte) (encoded + delta) ^ mask));
                    } else {
                        short encoded = encodedWideData[DecodeState.index--];
                        DecodeState.current = (char) (DecodeState.previous + ((short) (encoded + delta) ^ mask));
                    }
                    stringBuilder.append(DecodeState.current);
                    DecodeState.previous = DecodeState.current;
                    DecodeState.position++;
                }
            }
            result = stringBuilder.toString();
        }
        return result;
    }

    /**
     * Returns the hash from the superclass, which bypasses any hashCode override defined in this
     * class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
