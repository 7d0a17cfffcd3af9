/*
 * Contract for a resumable, cancellable callback. It can be resumed with a value or an exception,
 * cancelled with a cause, queried for its active or cancelled state, and given a handler to run on
 * cancellation.
 */
package o;

public interface ResumableCallback<T> extends ResumeTarget<T> {
    void invokeOnCancellation(UnaryFunction<? super Throwable, VoidResult> handler);

    boolean isCancelled();

    boolean isActive();

    boolean cancel(Throwable cause);

    Object tryResume(T value, Object idempotent,
                     UnaryFunction<? super Throwable, VoidResult> onCancellation);

    Object tryResumeWithException(Throwable exception);

    void completeResume(Object token);

    final class DefaultImpls {
        /**
         * Bridge for default arguments: a non-null final argument signals an unsupported super
         * call and throws.
         */
        public static Object tryResume$default(final ResumableCallback callback, final Object value, final Object idempotent,
                                               final int mask, final Object unused) {
            if (unused != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tryResume");
            }
            Object resolvedIdempotent = idempotent;
            // bit 2 of the mask: idempotent was not passed, default to null
            if ((mask & 0x2) != 0x0) {
                // With mask 3, 3 & 2 is nonzero, so idempotent becomes null; with mask 1, the
                // passed value is kept.
                resolvedIdempotent = null;
            }
            return callback.tryResume(value, resolvedIdempotent);
        }
    }

    void resume(T value, UnaryFunction<? super Throwable, VoidResult> onCancellation);

    Object tryResume(T value, Object idempotent);

    void resumeWithDispatcher(final TaskDispatcher dispatcher, final T value);
}
