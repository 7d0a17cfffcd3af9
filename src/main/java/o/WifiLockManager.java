package o;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * Holds a high-performance Wi-Fi lock only while both enabled and stayAwake are true.
 */
final class WifiLockManager {

  private final WifiManager wifiManager;

  private WifiManager.WifiLock wifiLock;
  private boolean enabled;
  private boolean stayAwake;

  public WifiLockManager(Context context) {
    wifiManager =
        (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
  }

  /**
   * Sets whether to enable locking. Disabled locking will release any currently held locks.
   *
   * <p>Locks will only be acquired if this method is called with {@code enabled} set to {@code true}
   * and {@link #setStayAwake(boolean)} is called with {@code stayAwake} set to {@code true}.
   */
  public void setEnabled(boolean enabled) {
    if (enabled && wifiLock == null) {
      if (wifiManager == null) {
        // Without a WifiManager no lock is ever created, and the enabled flag is left unchanged.
        return;
      }
      wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "ExoPlayer:WifiLockManager");
      // Not reference-counted, so one release() undoes any number of acquire() calls.
      wifiLock.setReferenceCounted(false);
    }
    this.enabled = enabled;
    updateWifiLock();
  }

  /**
   * Sets whether to acquire the lock if locking is enabled. If the lock is already held it will be
   * released if {@code stayAwake} is {@code false}.
   *
   * <p>Locks will only be acquired if this method is called with {@code stayAwake} set to {@code
   * true} and {@link #setEnabled(boolean)} is called with {@code enabled} set to {@code true}.
   */
  public void setStayAwake(boolean stayAwake) {
    this.stayAwake = stayAwake;
    updateWifiLock();
  }

  private void updateWifiLock() {
    // Nothing to update until locking has first been enabled.
    if (wifiLock == null) {
      return;
    }
    if (enabled && stayAwake) {
      wifiLock.acquire();
    } else {
      wifiLock.release();
    }
  }

}
