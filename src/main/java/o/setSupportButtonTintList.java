package o;

/**
 * Takes back each value that KeyedRecycler drops (replaced, discarded or cleared).
 */
public interface setSupportButtonTintList<V> {
    void values(V value);
}
