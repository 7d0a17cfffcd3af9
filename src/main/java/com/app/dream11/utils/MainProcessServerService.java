/*
 * Bound service that gives every client the same binder object.
 */
package com.app.dream11.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class MainProcessServerService extends Service {
  /**
   * Created once per service instance and returned from each bind.
   */
  private final MainProcessServerBinder binder = new MainProcessServerBinder();

  @Override
  public IBinder onBind(Intent intent) {
    return this.binder;
  }

  @Override
  public boolean onUnbind(Intent intent) {
    // Service's default returns false, so onRebind is not called when clients bind again.
    return super.onUnbind(intent);
  }
}
