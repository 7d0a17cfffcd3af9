/*
 * Singleton failure result for a log-list archive holding an oversized JSON file; the private
 * constructor keeps INSTANCE the only instance.
 */
package o;

public final class LogListTooLargeError extends RawLogListResult.Failure {
  public static final LogListTooLargeError INSTANCE = new LogListTooLargeError();

  private LogListTooLargeError() {
  }

  public String toString() {
    return "log-list.zip contains too large log-list.json file";
  }
}
