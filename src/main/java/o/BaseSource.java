package o;

/**
 * Base type of the sources; ProfileSource narrows it.
 */
public interface BaseSource {
}
