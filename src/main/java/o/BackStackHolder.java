/*
 * Holds one shared instance, created when the class loads; the class has no state or behavior of
 * its own.
 */
package o;

public final class BackStackHolder {
   public static final BackStackHolder INSTANCE;

   private BackStackHolder() {
   }

   static {
      INSTANCE = new BackStackHolder();
   }
}
