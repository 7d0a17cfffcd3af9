package o;

/**
 * The base of value sets typed by T; it declares no members of its own.
 */
public abstract class BaseValues<T> {
}
