/*
 * Builds an experiment selector from the Robolectric application's device info and an HttpClient
 * that overrides nothing. It then checks that the selector's published experiment names include
 * should_enable_domain_monitoring.
 */
package o;

import static org.junit.Assert.assertTrue;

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
}
