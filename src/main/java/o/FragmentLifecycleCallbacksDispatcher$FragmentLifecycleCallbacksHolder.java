package o;

import kotlin.jvm.functions.Function0;

/**
 * A deferred value, Kotlin's Function0 under this package's name: each invoke hands back the
 * current one.
 *
 * @param <T> the type of the value
 */
public interface FragmentLifecycleCallbacksDispatcher$FragmentLifecycleCallbacksHolder<T> extends Function0<T> {
}
