/*
 * Single-method contract giving an integer weight for each key-value pair.
 */
package o;

public interface Weigher<K, V> {
    int weigh(K k, V v);
}
