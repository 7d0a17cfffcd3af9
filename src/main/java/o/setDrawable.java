/*
 * Declares a demand signal taking a long count, and a cancel.
 */
package o;

public interface setDrawable {
  void request(long n);

  void cancel();
}
