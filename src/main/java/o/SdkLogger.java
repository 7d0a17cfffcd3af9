/*
 * Declares calls only and keeps no state. setEnabled takes a boxed Boolean, so callers can pass
 * null as well as true or false.
 */
package o;

/**
 * A log that SimpleLogger writes: lines at a priority, error and info checks, and an on/off switch.
 * (o.Logger names another class, the crash reporter's log.)
 */
public interface SdkLogger {
    void log(int priority, String tag, String message);

    void logError();

    void info(String tag, String message);

    void setEnabled(Boolean enabled);
}
