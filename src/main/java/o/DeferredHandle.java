/*
 * Holds one DisposableHandle in a public final field; the holder itself never disposes of
 * anything.
 */
package o;

import kotlinx.coroutines.DisposableHandle;

/**
 * Something to dispose of when a job ends (kotlinx-coroutines' DisposableHandle).
 */
public final class DeferredHandle {
    public final DisposableHandle handle;

    public DeferredHandle(DisposableHandle handle) {
        this.handle = handle;
    }
}
