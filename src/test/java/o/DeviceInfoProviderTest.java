/*
 * Runs under Robolectric so that a real application exists. It checks that the DeviceInfo returned
 * by DeviceInfoProvider.INSTANCE.invoke() uses that application's package name as its application
 * id.
 */
package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The provider reads the device info of the running application. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoProviderTest {

    @Test
    public void givesTheRunningAppsDeviceInfo() {
        DeviceInfo info = DeviceInfoProvider.INSTANCE.invoke();
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), info.getApplicationId());
    }
}
