/*
 * Abstract generic subclass of PersistableBundleKt that adds no members of its own.
 */
package o;

public abstract class TraceCompat<K, V> extends PersistableBundleKt<K, V> {
}
