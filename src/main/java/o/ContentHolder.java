package o;

/**
 * Holds the content of type T that an InlineHolder is given; it declares no members of its own.
 */
public interface ContentHolder<T> {
}
