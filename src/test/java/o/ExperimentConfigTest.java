/*
 * Registers and publishes an experiment config, then checks which experiment names reach the store
 * keys. It also checks that a variable is looked up in this order: override first, then the stored
 * experiment, then the built-in default. The test changes the shared ExperimentStore and
 * OverrideStore, and it resets the override in a finally block so later tests start without it.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExperimentConfigTest {
    @Test
    public void publishesItsNamesAndReadsOverrideThenStoreThenDefault() {
        ExperimentConfig config = new ExperimentConfig(new SystemDeviceInfo(RuntimeEnvironment.getApplication()), new HttpClient() {});
        config.register();
        config.publish();
        List<String> keys = config.getStoreKeys().toList();
        assertTrue(keys.contains("team_share_enabled"));
        // Not every experiment name ends up among the published store keys; this one is expected
        // to be missing.
        assertFalse(keys.contains("show_new_home_onboarding"));

        // Nothing is stored yet, so show_animation comes from its default, which is true.
        assertTrue(config.getVariableBoolean("celebrating_wins", "show_animation"));
        Map<String, Object> variables = new HashMap<>();
        variables.put("show_animation", false);
        variables.put("value", true);
        // The stored experiment's variables beat the defaults: show_animation now reads false, and
        // getBoolean reads the "value" variable, which is true.
        ExperimentStore.INSTANCE.put(new Experiment("celebrating_wins", variables));
        assertFalse(config.getVariableBoolean("celebrating_wins", "show_animation"));
        assertTrue(config.getBoolean("celebrating_wins"));

        // An override on the same experiment and variable beats the stored true. It is set back to
        // null in finally so the shared override store does not carry it into other tests.
        OverrideStore.setOverride("celebrating_wins", "value", false);
        try {
            assertFalse(config.getBoolean("celebrating_wins"));
        } finally {
            OverrideStore.setOverride("celebrating_wins", "value", null);
        }
    }
}
