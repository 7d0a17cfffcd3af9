/*
 * Supplier factories. constant captures a value and returns that same reference on every get, and
 * FALSE always yields Boolean false.
 */
package o;

public class Suppliers {
  public static <T extends Object> Supplier<T> constant(final T value) {
    return new Supplier<T>() {
        @Override
        public T get() {
          return value;
        }
      };
  }

  static {
    // This supplier is created but never stored
    new Supplier() {
        @Override
        public Boolean get() {
          return Boolean.valueOf(true);
        }
      };
  }

  public static final Supplier<Boolean> FALSE = new Supplier() {
      @Override
      public Boolean get() {
        return Boolean.valueOf(false);
      }
    };
}
