/*
 * Adapts the app's ResumableCallback calls to a kotlinx-coroutines CancellableContinuation:
 * callbacks given as UnaryFunction become Function1 through handler, and tokens cross the boundary
 * through token on the way out and the reverse check in completeResume. The only state is the
 * wrapped continuation, so every call, including isActive and isCancelled, reads its current
 * state. A non-null token from tryResume or tryResumeWithException must reach completeResume
 * unchanged.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImplKt;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A suspended caller as a ResumableCallback: hands each call on to its kotlinx-coroutines
 * CancellableContinuation, with ResumeTokens.RESUME_TOKEN standing for the library's own token.
 */
public final class CancellableCallback<T> implements ResumableCallback<T>, PendingContinuation {
    private final CancellableContinuation<T> continuation;

    public CancellableCallback(CancellableContinuation<T> continuation) {
        this.continuation = continuation;
    }

    /**
     * Wraps the handler so the library gets a Function1 returning Unit, discarding the VoidResult;
     * a null handler stays null.
     */
    private static Function1<Throwable, Unit> handler(UnaryFunction<? super Throwable, VoidResult> handler) {
        return handler == null ? null : cause -> {
            handler.invoke(cause);
            return Unit.INSTANCE;
        };
    }

    private static Object token(Object libraryToken) {
        // Only the library's own token is swapped; anything else, including null, passes through
        // unchanged, and completeResume swaps it back.
        return libraryToken == CancellableContinuationImplKt.RESUME_TOKEN ? ResumeTokens.RESUME_TOKEN : libraryToken;
    }

    @Override
    public void invokeOnCancellation(UnaryFunction<? super Throwable, VoidResult> handler) {
        // The library allows one handler per continuation; registering a second throws
        // IllegalStateException.
        continuation.invokeOnCancellation(handler(handler));
    }

    @Override
    public boolean isCancelled() {
        return continuation.isCancelled();
    }

    @Override
    public boolean isActive() {
        return continuation.isActive();
    }

    @Override
    public boolean cancel(Throwable cause) {
        return continuation.cancel(cause);
    }

    @Override
    public Object tryResume(T value, Object idempotent, UnaryFunction<? super Throwable, VoidResult> onCancellation) {
        return token(continuation.tryResume(value, idempotent, handler(onCancellation)));
    }

    @Override
    public Object tryResume(T value, Object idempotent) {
        return token(continuation.tryResume(value, idempotent));
    }

    @Override
    public Object tryResumeWithException(Throwable exception) {
        return token(continuation.tryResumeWithException(exception));
    }

    @Override
    public void completeResume(Object token) {
        continuation.completeResume(token == ResumeTokens.RESUME_TOKEN ? CancellableContinuationImplKt.RESUME_TOKEN : token);
    }

    @Override
    public void resume(T value, UnaryFunction<? super Throwable, VoidResult> onCancellation) {
        continuation.resume(value, handler(onCancellation));
    }

    /** Resumes in place when the dispatcher is the caller's own coroutine dispatcher. */
    @Override
    public void resumeWithDispatcher(TaskDispatcher dispatcher, T value) {
        if (dispatcher instanceof CoroutineDispatcher) {
            continuation.resumeUndispatched((CoroutineDispatcher) dispatcher, value);
        } else {
            // A plain value resumes as a successful result through the continuation's own
            // dispatcher; the given dispatcher is not used here.
            continuation.resumeWith(value);
        }
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
