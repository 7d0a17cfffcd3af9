package o;

/**
 * A handle to a value of type T; it declares no members.
 */
public interface TypedHandle<T> {
}
