/*
 * A one-method mapping from one object to another that may throw any checked exception.
 */
package o;

/**
 * Turns one value into another.
 */
public interface DefaultSpecialEffectsController$3 {

    Object apply(Object value) throws Exception;
}
