package o;

/**
 * Base of keyed holders such as TraceCompat; its subclasses add no members and name none of it.
 */
public abstract class PersistableBundleKt<K, V> {
}
