/*
 * Exposes a static boolean flag, false at class load, through a read-only accessor.
 */
package o;

public class EnabledFlag {
   private static boolean enabled = false;

   public static boolean isEnabled() {
      return enabled;
   }
}
