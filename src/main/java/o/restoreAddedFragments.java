/*
 * Two static helpers build a new coroutine's context with kotlinx.coroutines' newCoroutineContext.
 * $values starts from a scope's context and valueOf from a caller's context, and each adds the
 * given elements on top.
 */
package o;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * A new coroutine's context: the scope's (or the caller's) context with the given one added.
 */
public final class restoreAddedFragments {
    private restoreAddedFragments() {
    }

    public static CoroutineContext $values(CoroutineScope scope, CoroutineContext context) {
        return CoroutineContextKt.newCoroutineContext(scope, context);
    }

    public static CoroutineContext valueOf(CoroutineContext callerContext, CoroutineContext added) {
        return CoroutineContextKt.newCoroutineContext(callerContext, added);
    }
}
