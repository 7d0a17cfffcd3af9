package common;

/**
 * A source of size information of type T; SizedLoader only keeps it.
 */
public interface SizeSource<T> {
}
