/*
 * Gives Java callers a static entry to kotlinx's ensureActive: values passes the context straight
 * through.
 */
package o;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/**
 * Throws the cancellation of the context's job when that job is no longer active.
 */
public final class canHandleAll {
    private canHandleAll() {
    }

    public static void values(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
