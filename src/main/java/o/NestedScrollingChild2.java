package o;

/**
 * The gauge metric of a performance session (memory and CPU readings), as a metric source hands it.
 */
public final class NestedScrollingChild2 {
}
