package o;

/**
 * One element that an ElementCombiner joins with others.
 */
public interface Element {
}
