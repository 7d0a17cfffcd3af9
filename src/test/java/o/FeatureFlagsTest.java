/*
 * Stores the tier and mission flags as true in the app's remote-config preferences, then builds
 * FeatureFlags and checks that both features still read off. It also checks that building
 * FeatureFlags over an AppProvider with a null OkHttpClient throws.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import com.app.dream11.model.IAppDataProvider;
import com.app.dream11.model.IEventDataProvider;
import okhttp3.OkHttpClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A remote-config flag alone turns no feature on: its experiment must be on too. */
@RunWith(RobolectricTestRunner.class)
public class FeatureFlagsTest {
    /**
     * This provider answers null for both device and event data, and the assertions below pass
     * without either.
     */
    private static final IAppDataProvider DATA = new IAppDataProvider() {
        @Override public BoolRes getDevice() { return null; }
        @Override public IEventDataProvider getEventData() { return null; }
    };

    @Test
    public void configFlagWithoutItsExperimentStaysOff() {
        Context context = RuntimeEnvironment.getApplication();
        // apply writes to disk asynchronously, but the in-memory preferences already hold both
        // values when FeatureFlags is built on the next line.
        context.getSharedPreferences("Dream11_Remote_Config", Context.MODE_PRIVATE).edit()
                .putBoolean("is_tier_enabled", true).putBoolean("is_mission_enabled", true).apply();
        FeatureFlags flags = new FeatureFlags(new AppProvider(new api(context), new OkHttpClient()), DATA, () -> null);

        assertFalse(flags.isTierEnabled());
        assertFalse(flags.isMissionEnabled());
        // Passing a null OkHttpClient makes construction fail with a RuntimeException.
        assertThrows(RuntimeException.class, () -> new FeatureFlags(new AppProvider(new api(context), null), DATA, () -> null));
    }
}
