package support;

import kotlin.jvm.functions.Function0;

/**
 * A value made by its initializer on first read, once, even under concurrent reads.
 */
public final class LazyValue<T> {

    /**
     * Non-null until the first successful read; clearing it marks the value as made and drops the
     * function.
     */
    private Function0<? extends T> initializer;
    private T value;

    LazyValue(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    /**
     * If the initializer throws, it stays set, so the next read runs it again.
     */
    public synchronized T getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
