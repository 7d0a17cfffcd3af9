/*
 * TimeSource that reports milliseconds since boot, deep sleep included.
 */
package o;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements TimeSource {
   @Override
   public long currentTimeMillis() {
      return SystemClock.elapsedRealtime();
   }
}
