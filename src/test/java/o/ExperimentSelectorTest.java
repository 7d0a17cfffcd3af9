/*
 * Checks which experiment names an ExperimentSelector publishes. It does this first with the
 * service the selector builds itself, then with its private experiment field swapped for a
 * DefaultExperimentService by reflection.
 */
package o;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExperimentSelectorTest {
    @Test
    public void aReleaseBuildStartsTheDrsServiceWhichPublishesItsExperimentNames() {
        ExperimentSelector selector = new ExperimentSelector(new SystemDeviceInfo(RuntimeEnvironment.getApplication()), new HttpClient() { });
        assertTrue(selector.experimentNames().toList().contains("should_enable_domain_monitoring"));
    }

    @Test
    public void anAutomatorOrPerfBuildsDefaultServiceAnswersTheStoresNames() throws Exception {
        SystemDeviceInfo device = new SystemDeviceInfo(RuntimeEnvironment.getApplication());
        HttpClient client = new HttpClient() { };
        ExperimentSelector selector = new ExperimentSelector(device, client);
        // Automator and perf builds hold the default service where a release build holds the DRS one.
        Field experiment = ExperimentSelector.class.getDeclaredField("experiment");
        experiment.setAccessible(true);
        // Renaming the experiment field makes getDeclaredField throw NoSuchFieldException, failing
        // this test.
        experiment.set(selector, new DefaultExperimentService(device, client));

        // assertSame requires the very key collection of ExperimentStore, not a copy of it.
        assertSame(ExperimentStore.INSTANCE.getKeys(), selector.experimentNames());
    }
}
