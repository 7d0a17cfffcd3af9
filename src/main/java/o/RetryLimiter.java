/*
 * Gates retries: it starts disabled with a limit of four, and callers check canAttempt, then call
 * recordAttempt.
 */
package o;

public class RetryLimiter {
  private boolean enabled;
  private int maxAttempts;
  private int attempts;

  public RetryLimiter() {
    init();
  }

  public void init() {
    enabled = false;
    maxAttempts = 4;
    resetCount();
  }

  public void resetCount() {
    attempts = 0;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  /**
   * Should the retry be carried out.
   *
   * @return true if enabled and the attempt count is below the maximum.
   */
  public boolean canAttempt() {
    // With the limit of 4, attempt counts 0 to 3 allow a retry; the fourth recordAttempt blocks
    // retries until resetCount.
    return enabled && (attempts < maxAttempts);
  }

  /**
   * Counts one attempt.
   */
  public void recordAttempt() {
    ++attempts;
  }
}
