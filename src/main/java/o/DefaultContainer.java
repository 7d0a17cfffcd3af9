package o;

/**
 * The container that ObjectFactory hands out.
 */
public class DefaultContainer<T> implements Container<T> {
}
