/*
 * Logger that writes through Android's Log only when enabled and the priority is at least the
 * minimum level; it starts disabled with minimum 2, Log.VERBOSE, so any standard priority passes
 * once enabled.
 */
package o;

import android.util.Log;

public class SimpleLogger implements SdkLogger
{
    private boolean enabled;
    private int minLevel;
    
    public SimpleLogger() {
        this.enabled = false;
        this.minLevel = 2;
    }
    
    @Override
    public void log(final int priority, final String tag, final String message) {
        this.log(priority, tag, message, false);
    }
    
    @Override
    public void logError() {
        this.isLoggable(6);
    }
    
    /**
     * Example: enabled with minLevel 2, priority 6 passes since 2 ≤ 6; disabled, nothing passes.
     */
    public boolean isLoggable(final int priority) {
        return this.minLevel <= priority && this.enabled;
    }
    
    /**
     * force skips both the enabled flag and the minimum level.
     */
    public void log(final int priority, final String tag, final String message, final boolean force) {
        if (force || this.isLoggable(priority)) {
            Log.println(priority, tag, message);
        }
    }
    
    public void logInfo() {
        this.isLoggable(4);
    }
    
    @Override
    public void info(final String tag, final String message) {
        this.logInfo();
    }
    
    /**
     * Unboxes the Boolean, so a null argument throws NullPointerException.
     */
    @Override
    public void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
    }
}
