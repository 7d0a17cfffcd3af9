/*
 * Implements TimeSource with the wall-clock time from System.currentTimeMillis.
 */
package o;

public class SystemTimeSource implements TimeSource {
    @Override // o.TimeSource
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
