/*
 * Takes each activity-log line through its only method, log.
 */
package shared;

/** Takes one line of the user's activity log, such as "Checkout::onResume". */
public interface UserLogger {
    void log(String line);
}
