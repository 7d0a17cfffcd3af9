/*
 * Checks that the no-op SystemInfoProvider reports a battery level of -1 and every power flag as
 * false, so nothing about battery or power is known.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.datadog.android.core.internal.system.SystemInfo;
import org.junit.Test;

public class SystemInfoProviderTest {

    @Test
    public void theNoOpProviderReportsAnUnknownBattery() {
        SystemInfo info = new SystemInfoProvider().values();
        assertEquals(-1, info.batteryLevel);
        assertFalse(info.batteryFullOrCharging || info.powerSaveMode || info.onExternalPowerSource);
    }
}
