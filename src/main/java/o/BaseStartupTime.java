package o;

/**
 * The moment the process started, on the wall clock, the elapsed-realtime clock and the uptime clock.
 */
abstract class BaseStartupTime {
    public abstract long epochMillis();

    public abstract long elapsedRealtime();

    public abstract long uptimeMillis();
}
