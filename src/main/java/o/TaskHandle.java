/*
 * Carries one CancellableContinuation in a public final field, so its holder can later resume or
 * cancel that suspended coroutine.
 */
package o;

import kotlinx.coroutines.CancellableContinuation;

/**
 * A suspended coroutine that can be cancelled (kotlinx-coroutines' CancellableContinuation).
 */
public final class TaskHandle<T> {
    public final CancellableContinuation<T> continuation;

    public TaskHandle(CancellableContinuation<T> continuation) {
        this.continuation = continuation;
    }
}
