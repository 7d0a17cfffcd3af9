package o;

/**
 * The callback that o.isDynamic reports a sent analytics session's result to.
 */
public interface setActivity<T> {
}
