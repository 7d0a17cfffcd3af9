/*
 * Wraps a CoroutineContext in a public final field; CoroutineHelpers reads context.context from it
 * to reach the job functions.
 */
package o;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine context (kotlinx-coroutines' CoroutineContext) as the coroutine helpers take it.
 */
public final class ContextHandle {
    public final CoroutineContext context;

    public ContextHandle(CoroutineContext context) {
        this.context = context;
    }
}
