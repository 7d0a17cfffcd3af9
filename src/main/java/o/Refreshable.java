/*
 * Declares a single refresh action that implementers run when called.
 */
package o;

public interface Refreshable {
  void refresh();
}
