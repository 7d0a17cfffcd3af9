/*
 * Builds LazyValue instances, whose constructor is package-private, from a Kotlin no-argument
 * function.
 */
package support;

import kotlin.jvm.functions.Function0;

/**
 * Creates lazily initialized values.
 */
public final class LazyFactory {

    private LazyFactory() {
    }

    public static <T> LazyValue<T> create(Function0<? extends T> initializer) {
        return new LazyValue<>(initializer);
    }
}
