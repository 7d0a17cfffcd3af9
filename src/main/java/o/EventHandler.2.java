package o;

/**
 * Package-private, so only types in package o can implement it.
 */
interface EventHandler {

  /**
   * Handle an event.
   */
  boolean handle(AccessEvent e);

  /**
   * Handle an error
   */
  boolean onError(Exception e);
}
