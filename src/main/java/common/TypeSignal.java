/*
 * A marker type that can never be instantiated.
 */
package common;

/**
 * Marks the synthetic constructors that generated enums take; never created, callers pass null.
 */
public final class TypeSignal {
    /**
     * Private, so no instance can exist.
     */
    private TypeSignal() {
    }
}
