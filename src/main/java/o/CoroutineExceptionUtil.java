/*
 * Routes a coroutine failure to the handler stored in its context, falling back to the
 * uncaught-exception path when there is no handler or the handler itself throws.
 */
package o;

import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;

public final class CoroutineExceptionUtil {
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        try {
            // A handler that throws is caught below, and its exception is reported together with
            // the original one.
            CoroutineExceptionHandler coroutineExceptionHandler = (CoroutineExceptionHandler) context.get((CoroutineContext.Key) CoroutineExceptionHandler.Key);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(context, exception);
                return;
            }
        } catch (Throwable th) {
            CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, mergeExceptions(exception, th));
            return;
        }
        // Reached only when the context holds no handler.
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }

    public static final Throwable mergeExceptions(Throwable originalException, Throwable thrownException) {
        // If the handler rethrew the same exception, it is passed through unwrapped.
        if (originalException == thrownException) {
            return originalException;
        }
        // Otherwise the handler's exception becomes the cause and the original is attached as
        // suppressed, so neither stack trace is lost.
        Throwable thRuntimeException = new RuntimeException("Exception while trying to handle coroutine exception", thrownException);
        ExceptionsKt.addSuppressed(thRuntimeException, originalException);
        return thRuntimeException;
    }
}
