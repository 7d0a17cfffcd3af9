/*
 * Declares an empty generic interface whose only content is its type parameter F.
 */
package o;

public interface TypeMarker<F> {
}
