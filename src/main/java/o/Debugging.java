/*
 * Static pass-through that reads the coroutine library's assertions flag for Java callers.
 */
package o;

import kotlinx.coroutines.DebugKt;

/** Whether kotlinx-coroutines' internal assertions run (the JVM's -ea for its classes). */
public final class Debugging {
    private Debugging() {
    }

    public static boolean isEnabled() {
        return DebugKt.getASSERTIONS_ENABLED();
    }
}
