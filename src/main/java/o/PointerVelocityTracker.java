/*
 * Keeps the last pointer position and time and derives per-axis velocity, in position units per
 * millisecond, from each pair of update calls; the getters return the latest values.
 */
package o;

import android.os.SystemClock;

public class PointerVelocityTracker {
    private int lastX;
    private int lastY;
    private long lastTime;
    private float velocityX;
    private float velocityY;
    
    public PointerVelocityTracker() {
        super();
        this.lastX = Integer.MIN_VALUE;
        this.lastY = Integer.MIN_VALUE;
        this.velocityX = 0.0f;
        this.velocityY = 0.0f;
        // Starting at -11 makes the first interval at least 11 ms, so the first update always
        // returns true.
        this.lastTime = -11L;
    }
    
    public float getVelocityX() {
        return this.velocityX;
    }
    
    public float getVelocityY() {
        return this.velocityY;
    }
    
    // Returns true when more than 10 ms have passed or the position changed.
    public boolean update(final int x, final int y) {
        final long uptimeMillis = SystemClock.uptimeMillis();
        final long lastTime = this.lastTime;
        this.lastTime = uptimeMillis;
        final long n = uptimeMillis - lastTime;
        boolean changed;
        if (n <= 10L && this.lastX == x && this.lastY == y) {
            changed = false;
        }
        else {
            changed = true;
        }
        // A zero interval keeps the previous velocity instead of dividing by zero; moving x from
        // 100 to 130 over 15 ms gives 2.0.
        if (n != 0L) {
            this.velocityX = (x - this.lastX) / (float)n;
            this.velocityY = (y - this.lastY) / (float)n;
        }
        this.lastX = x;
        this.lastY = y;
        return changed;
    }
}
