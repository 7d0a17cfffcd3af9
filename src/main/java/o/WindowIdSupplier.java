/*
 * Supplies a new WindowId on each get through create and newWindowId; instance returns one shared
 * supplier from a holder class that is initialized on first use.
 */
package o;

public final class WindowIdSupplier implements ObservableSupplier {
   @Override
   public Object get() {
      return create();
   }

   public static WindowId create() {
      return newWindowId();
   }

   public static WindowIdSupplier instance() {
      return WindowIdSupplier.Holder.INSTANCE;
   }

   public static WindowId newWindowId() {
      return new WindowId();
   }

   static final class Holder {
      private static final WindowIdSupplier INSTANCE = new WindowIdSupplier();
   }
}
