/*
 * Declares one operation that merges a varargs run of elements into a single Element.
 */
package o;

/**
 * Joins several elements into one.
 */
public interface ElementCombiner {
    Element combine(Element... elements);
}
