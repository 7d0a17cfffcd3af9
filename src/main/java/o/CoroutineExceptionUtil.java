package o;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineExceptionUtil {
    public static final void handleCoroutineException(ExecutionContext context, Throwable exception) {
        try {
            CoroutineExceptionHandler coroutineExceptionHandler = (CoroutineExceptionHandler) context.get((ExecutionContext.Key) CoroutineExceptionHandler.Key);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException(context, exception);
                return;
            }
        } catch (Throwable th) {
            FallbackExceptionHandler.handle(context, mergeExceptions(exception, th));
            return;
        }
        FallbackExceptionHandler.handle(context, exception);
    }

    public static final Throwable mergeExceptions(Throwable originalException, Throwable thrownException) {
        if (originalException == thrownException) {
            return originalException;
        }
        Throwable thRuntimeException = new RuntimeException("Exception while trying to handle coroutine exception", thrownException);
        Fragment$AnimationInfo.Instrument(thRuntimeException, originalException);
        return thRuntimeException;
    }
}
