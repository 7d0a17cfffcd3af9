/*
 * A one-method predicate, a, that may throw any checked exception.
 */
package o;

/**
 * Tests a value.
 */
public interface DefaultSpecialEffectsController$4$1 {

    boolean a(Object value) throws Exception;
}
