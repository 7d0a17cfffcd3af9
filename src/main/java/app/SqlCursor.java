package app;

/**
 * The rows a query statement gives back.
 */
public interface SqlCursor {
}
