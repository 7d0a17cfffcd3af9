/*
 * A subtype of ScrollingParent that adds no methods of its own.
 */
package o;

public interface NestedScrollParent extends ScrollingParent {
}
