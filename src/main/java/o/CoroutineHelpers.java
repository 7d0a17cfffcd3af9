/*
 * Thin static bridges over JobKt: each unwraps the handle's field, calls one JobKt function, and
 * wraps any result in a new handle. Each int overload applies the mask and then calls the plain
 * overload.
 */
package o;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.JobKt;

/**
 * The job helpers of kotlinx-coroutines (JobKt) on the handles: a context's job, new child jobs,
 * cancelling a context or a job's children, and disposing of a handle when a job ends. A set bit 0
 * of the int argument leaves the optional argument at its default, as Kotlin's default calls do.
 */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    public static ScopeHandle scopeOf(ContextHandle context) {
        return new ScopeHandle(JobKt.getJob(context.context));
    }

    public static JobHandle launch(ScopeHandle parent) {
        // A null parent gives a root job with no parent, so it is not cancelled along with any
        // other job.
        return new JobHandle(JobKt.Job(parent == null ? null : parent.job));
    }

    public static JobHandle launch(ScopeHandle parent, int defaults) {
        // With defaults of 1 or 3 the parent is dropped and a root job is made; 2 keeps the
        // parent, since only bit 0 counts.
        return launch((defaults & 1) != 0 ? null : parent);
    }

    public static void cancel(ContextHandle context, CancellationException cause) {
        JobKt.cancel(context.context, cause);
    }

    public static void cancel(ContextHandle context, CancellationException cause, int defaults) {
        // Same mask rule; with a null cause, the cancellation uses kotlinx-coroutines' default
        // CancellationException.
        cancel(context, (defaults & 1) != 0 ? null : cause);
    }

    public static DeferredHandle async(ScopeHandle job, DeferredHandle handle) {
        // The handle is disposed when the job completes, and the returned handle is the one
        // disposeOnCompletion gives back.
        return new DeferredHandle(JobKt.disposeOnCompletion(job.job, handle.handle));
    }

    /** Cancels the job's children; the job itself stays active. */
    public static void close(ScopeHandle scope) {
        JobKt.cancelChildren(scope.job, (CancellationException) null);
    }

    /** Cancels the context's job. */
    public static void cancelContext(ContextHandle context) {
        JobKt.cancel(context.context, (CancellationException) null);
    }
}
