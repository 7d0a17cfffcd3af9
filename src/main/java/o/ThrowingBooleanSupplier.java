/*
 * Supplies a boolean value and, unlike BooleanSupplier, may throw any checked Exception.
 */
package o;

public interface ThrowingBooleanSupplier {
    boolean get() throws Exception;
}
