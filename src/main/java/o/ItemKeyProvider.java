/*
 * Decides whether an item is usable and derives its string key.
 */
package o;

public interface ItemKeyProvider<T> {
    boolean isValid(T t);

    String key(T t);
}
