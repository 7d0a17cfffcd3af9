/*
 * Builds an AppUpdateHelper over real device, config and storage objects bound to the Robolectric
 * application. Every flag the helper reads therefore comes from SharedPreferences, which the tests
 * write directly. The tests check update decisions for VersionUpdateModel thresholds against the
 * installed version. They also cover the web-install flag, the split APK URL under a faked ABI
 * list, a once-only event flag, JSON-valued experiment entries, and the saved-string and user-id
 * round trips.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;
import com.app.dream11.model.ArchitectureSplitAppInfo;
import com.app.dream11.model.IAppDataProvider;
import com.app.dream11.model.IEventDataProvider;
import com.app.dream11.model.SplitApkConfig;
import com.app.dream11.model.VersionUpdateModel;
import java.util.Arrays;
import okhttp3.OkHttpClient;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Update prompts and the split APK URL, from the server's versions, flags and remote config. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateHelperTest {
    private Context context;
    private AppUpdateHelper helper;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        BoolRes device = new BoolRes(context);
        api config = new api(context);
        // Returns the same BoolRes on every call; event data is always null here.
        IAppDataProvider data = new IAppDataProvider() {
            @Override public BoolRes getDevice() { return device; }
            @Override public IEventDataProvider getEventData() { return null; }
        };
        // One api instance feeds both UiContext and AppProvider.
        draw services = new draw(null, new UiContext(config), new AppProvider(config, new OkHttpClient()), new StorageApi(context));
        helper = new AppUpdateHelper(services, data);
    }

    private void remote(String key, boolean on) {
        // apply() updates the in-memory map at once, so the helper sees the value in the same test
        // even though the disk write is asynchronous.
        context.getSharedPreferences("Dream11_Remote_Config", Context.MODE_PRIVATE).edit().putBoolean(key, on).apply();
    }

    @Test
    public void versionsBelowTheServersAskForUpdates() {
        // Recommended and minimum equal to the installed version give no update; raising
        // recommended to current+1 gives a recommended but not forced update.
        int current = helper.getCurrentVersion();
        VersionUpdateModel model = new VersionUpdateModel();
        model.setRecommendedVersion(current);
        model.setMinimumSupportedVersion(current);
        assertFalse(helper.isUpdateAvailable(model));

        model.setRecommendedVersion(current + 1);
        assertTrue(helper.isRecommendedUpdate(model));
        assertFalse(helper.isForceUpdate(model));

        // The installed version in the force list forces an update. With an empty list, a minimum
        // of current+1 forces it too.
        model.setForceUpdateVersions(Arrays.asList(current));
        assertTrue(helper.isForceUpdate(model));
        model.setForceUpdateVersions(Arrays.asList());
        model.setMinimumSupportedVersion(current + 1);
        assertTrue(helper.isForceUpdate(model));
        // A null model never reports an update as available.
        assertFalse(helper.isUpdateAvailable(null));
    }

    @Test
    public void webInstallFlagForcesUpdateEvenWithoutModel() {
        assertFalse(helper.isForceUpdate(null));
        remote("force_app_install_from_web", true);
        // The web-install flag alone makes isForceUpdate true with a null model.
        assertTrue(helper.isForceUpdate(null));
    }

    @Test
    public void splitUrlFollowsTheDeviceAbiWhenBothSwitchesAreOn() {
        // Overwrites the static ABI list so the helper sees only the string armeabi-v8a.
        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", new String[] {"armeabi-v8a"});
        SplitApkConfig splits = new SplitApkConfig();
        ArchitectureSplitAppInfo v8 = new ArchitectureSplitAppInfo();
        // The URL has spaces at both ends; the expected value shows the helper trims them.
        v8.setAppUrl("  https://example.test/app-v8.apk ");
        splits.setArmV8SplitInfo(v8);

        remote("is_split_apk_enabled", true);
        // Only one of the two flags is on, so the URL is still null.
        assertNull(helper.getSplitUrl(splits));
        remote("is_split_apk_update", true);
        assertEquals("https://example.test/app-v8.apk", helper.getSplitUrl(splits));

        ReflectionHelpers.setStaticField(Build.class, "SUPPORTED_ABIS", new String[] {"x86"});
        // No split is set for x86, so the same config with both flags on yields null.
        assertNull(helper.getSplitUrl(splits));
    }

    @Test
    public void splitApkEventIsSentOnce() {
        remote("should_send_split_apk_info_event", true);
        assertTrue(helper.shouldSendSplitApkEvent());
        // Once marked as sent, the flag alone no longer enables the event.
        helper.markSplitApkEventSent();
        assertFalse(helper.shouldSendSplitApkEvent());
    }

    @Test
    public void experimentsAnswerFromTheirSavedFields() {
        // Experiments are stored as JSON strings; the shop link is read from its field, and the
        // missing header title field gives an empty string.
        context.getSharedPreferences("Dream11_Remote_Config", Context.MODE_PRIVATE).edit()
                .putString("alneren_navigation_experiment", "{\"alneren_shopwebsite_link\":\"https://shop.test\"}")
                .putString("rn_prefetching_expirement_enabled", "{\"value\":true}").apply();
        assertEquals("https://shop.test", helper.getShopWebsiteLink());
        assertEquals("", helper.getShopHeaderTitle());
        // The experiment entry holding value true does not enable prefetching; only the boolean
        // flag set next does.
        assertFalse(helper.isRnHomePrefetchingEnabled());
        remote("is_rn_home_prefetching_enabled", true);
        assertTrue(helper.isRnHomePrefetchingEnabled());
    }

    @Test
    public void savedStringGoesToTheReactStoreAndUserIdDefaultsToZero() {
        helper.saveStringResource("abc");
        // The string lands in StorageApi under saved_string_resource.
        assertEquals("abc", new StorageApi(context).getString("saved_string_resource", null));
        // With no user_id saved in the device preferences the helper returns 0; after 7 is saved
        // it returns 7.
        assertEquals(0, helper.getUserId());
        context.getSharedPreferences("Dream11_Device_Pref", Context.MODE_PRIVATE).edit().putInt("user_id", 7).apply();
        assertEquals(7, helper.getUserId());
    }
}
