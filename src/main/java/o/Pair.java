/*
 * Self-typed registration interface: bind maps a class to an encoder and returns the implementing
 * type for chaining.
 */
package o;

public interface Pair<T extends Pair<T>> {
    <U> T bind(Class<U> cls, TypeEncoder<? super U> encoder);
}
