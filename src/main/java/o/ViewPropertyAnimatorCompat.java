/*
 * Returns a per-class rotationXBy, or the shared setStartDelay.$values, depending on a check on
 * org.slf4j.Logger made once at class load.
 */
package o;

public final class ViewPropertyAnimatorCompat {
   private static final boolean hasSlf4j = getScrollY.values("org.slf4j.Logger");

   public static getStartDelay getLogger(Class<?> clazz) {
      return (getStartDelay)(hasSlf4j?new rotationXBy(clazz):setStartDelay.$values);
   }
}
