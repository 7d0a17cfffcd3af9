/*
 * Merges any number of parts into a single result.
 */
package app;

public interface Combiner {
    Combinable combine(Combinable... parts);
}
