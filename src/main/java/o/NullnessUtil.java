/*
 * Generic helpers: one returns null as any type, the other returns its argument.
 */
package o;

public final class NullnessUtil {

  public static <T> T nullValue() {
    return null;
  }

  public static <T> T identity(T p) {
    return p;
  }
}
