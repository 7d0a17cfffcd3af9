/*
 * The only constructor is private, so null is the only value a caller can pass.
 */
package o;

/**
 * Marks the synthetic constructors that generated enums and companions take; never created, callers
 * pass null.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
