/*
 * A single-method interface, so a lambda can stand in for it.
 */
package o;

/**
 * Outcome of a scheduled send: null on success, else the failure.
 */
public interface ScheduleCallback {
    void onSchedule(Exception error);
}
