package common;

/**
 * An element of a JSON tree; ElementListBuilder collects them into an array element.
 */
public interface Element {
}
