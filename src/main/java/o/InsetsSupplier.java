/*
 * Singleton supplier whose get builds a new Insets on each call. The nested Holder creates the
 * sole instance when getInstance first touches it.
 */
package o;

public final class InsetsSupplier implements ObservableSupplier {
  public static InsetsSupplier getInstance() {
    return Holder.getInstance();
  }

  public static Insets newInsets() {
    return new Insets();
  }

  public static Insets provideInsets() {
    return newInsets();
  }

  @Override
  public Object get() {
    return provideInsets();
  }

  static final class Holder {
    private static final InsetsSupplier INSTANCE = new InsetsSupplier();

    static InsetsSupplier getInstance() {
      return INSTANCE;
    }
  }
}
