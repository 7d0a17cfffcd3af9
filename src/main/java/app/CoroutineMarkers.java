/*
 * Gives Java code Kotlin's suspension marker; a caller compares a continuation-form result to it
 * by identity to tell suspension apart from a value.
 */
package app;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The marker a continuation-form call returns while it is suspended. */
public final class CoroutineMarkers {
    private CoroutineMarkers() {
    }

    public static Object suspended() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
