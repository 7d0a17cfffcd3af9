package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.wifi.WifiManager;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player's Wi-Fi lock is held only while locking is enabled and the player asks to stay awake. */
@RunWith(RobolectricTestRunner.class)
public class WifiLockManagerTest {

    @Test
    public void lockIsHeldOnlyWhileEnabledAndAwake() throws Exception {
        WifiLockManager manager = new WifiLockManager(RuntimeEnvironment.getApplication());
        manager.setStayAwake(true);
        manager.setEnabled(true);
        Field field = WifiLockManager.class.getDeclaredField("wifiLock");
        field.setAccessible(true);
        WifiManager.WifiLock lock = (WifiManager.WifiLock) field.get(manager);
        assertTrue(lock.isHeld());

        manager.setStayAwake(false);
        assertFalse(lock.isHeld());
        manager.setStayAwake(true);
        manager.setStayAwake(true);
        assertTrue(lock.isHeld());
        manager.setEnabled(false);
        assertFalse(lock.isHeld());
    }
}
