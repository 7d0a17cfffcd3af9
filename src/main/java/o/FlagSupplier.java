package o;

/**
 * A source of a single boolean flag, read each time get is called.
 */
public interface FlagSupplier {
  public boolean get();

  /**
   * Implementation of {@link FlagSupplier} that always returns {@code false}.
   */
  public static final FlagSupplier FALSE_SUPPLIER = new FlagSupplier() {
    @Override public boolean get(){
      return false;
    }
  };

  /**
   * Implementation of {@link FlagSupplier} that always returns {@code true}.
   */
  public static final FlagSupplier TRUE_SUPPLIER = new FlagSupplier() {
    @Override public boolean get(){
      return true;
    }
  };
}
