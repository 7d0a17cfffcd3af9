/*
 * Supplies a TimeSource taken from TimeSourceModule. get, provide and provideNonNull all reach the
 * same checked call, which fails with the given message if the module returns null. create hands
 * out one shared instance.
 */
package o;

public final class ClockModule implements ValueHolder {
   public static ClockModule create() {
      return ClockModule.Holder.getInstance();
   }

   public static TimeSource provide() {
      return provideNonNull();
   }

   public static TimeSource provideNonNull() {
      return ProvisionChecks.checkNotNull(TimeSourceModule.provideTimeSource(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public Object get() {
      return provide();
   }

   static final class Holder {
      /**
       * Built once, when Holder is first loaded by getInstance.
       */
      private static final ClockModule INSTANCE = new ClockModule();

      static ClockModule getInstance() {
         return INSTANCE;
      }
   }
}
