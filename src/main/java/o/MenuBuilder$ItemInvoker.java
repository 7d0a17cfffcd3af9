/*
 * A process-wide clock that adds a stored offset to the monotonic elapsed-realtime counter, so it
 * keeps counting steadily once the offset is set. The offset starts as wall-clock time minus
 * elapsed time and can be re-based from an external epoch timestamp.
 */
package o;

import android.os.SystemClock;

import java.util.Date;

public class MenuBuilder$ItemInvoker {
    private static MenuBuilder$ItemInvoker instance;
    private Long offset = Long.valueOf(new Date().getTime() - SystemClock.elapsedRealtime());

    private MenuBuilder$ItemInvoker() {
    }

    public void setOffset(Long l) {
        // Zero or negative inputs are ignored. An input of 5000 given at elapsed time 1000 sets
        // the offset to 4000, so currentTimeMillis then reads 5000 and counts up from there.
        if (l.longValue() > 0) {
            this.offset = Long.valueOf(l.longValue() - SystemClock.elapsedRealtime());
        }
    }

    public static MenuBuilder$ItemInvoker getInstance() {
        if (instance == null) {
            synchronized (MenuBuilder$ItemInvoker.class) {
                if (instance == null) {
                    instance = new MenuBuilder$ItemInvoker();
                }
            }
        }
        return instance;
    }

    public Long currentTimeMillis() {
        return Long.valueOf(this.offset.longValue() + SystemClock.elapsedRealtime());
    }
}
