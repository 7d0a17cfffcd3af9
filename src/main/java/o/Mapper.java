/*
 * A single-method conversion from a model of type T into a model of type R.
 */
package o;

/**
 * Turns a model of one shape into another (ModelSerializer maps its legacy Model to a Span).
 */
public interface Mapper<T, R> {
    R map(T model);
}
