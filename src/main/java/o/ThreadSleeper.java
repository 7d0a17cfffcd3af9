/*
 * Sleeps the current thread and returns true only when interrupted; the interrupt flag is then
 * restored so callers further up still see it.
 */
package o;

public final class ThreadSleeper {
    public static final boolean sleep(long l2) {
        try {
            Thread.sleep(l2);
            return false;
        }
        catch (InterruptedException interruptedException) {
            try {
                Thread.currentThread().interrupt();
            }
            catch (SecurityException securityException) {
                LogUtils.warn(Loggers.getDefault(), "Thread was unable to set its own interrupted state", (Throwable)securityException, null, 4);
            }
            return true;
        }
        catch (IllegalArgumentException illegalArgumentException) {
            // A negative duration is logged as an error and reported as an uninterrupted sleep.
            LogUtils.error(Loggers.getDefault(), "Thread tried to sleep for a negative amount of time", (Throwable)illegalArgumentException, null, 4);
            return false;
        }
    }
}
