package o;

/**
 * Value that a parseTiffHeaders consumer accepts.
 *
 * @param <T> the type it carries
 */
public interface printAttributes<T> {
}
