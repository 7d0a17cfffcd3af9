package o;

import kotlin.reflect.KProperty;

/**
 * The delegated property that AtomicPropertyDelegates' getValue/setValue are called for.
 */
public interface FragmentManager$11<V> extends KProperty<V> {
}
