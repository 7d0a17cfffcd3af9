/*
 * A type with no instances, so null is the only value ever passed where it is asked for.
 */
package o;

/**
 * Marks the synthetic constructors that take default arguments, as o.ConstructorMarker does, under
 * the name that the files of package o use; never created, callers pass null.
 */
public final class DefaultMarker {
    private DefaultMarker() {
    }
}
