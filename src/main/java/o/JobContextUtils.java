/*
 * Static helpers for kotlinx coroutines Job handling. They find the Job in a CoroutineContext to
 * cancel, check or require it, tie a DisposableHandle to a Job's completion, and create child
 * jobs. In the $default variants, bit 0 of the int mask i replaces the optional argument with
 * null.
 */
package o;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.DisposeOnCompletion;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.JobKt;

import java.util.concurrent.CancellationException;

final class JobContextUtils {
    public static final void cancelJob(CoroutineContext retainnonconfig, CancellationException cancellationException) {
        // When the context holds no Job, cancelJob does nothing.
        Job captureinsharedelements = (Job) retainnonconfig.get((CoroutineContext.Key) Job.Key);
        if (captureinsharedelements != null) {
            captureinsharedelements.cancel(cancellationException);
        }
    }

    public static final void ensureActive(Job captureinsharedelements) {
        if (!captureinsharedelements.isActive()) {
            // Throws the CancellationException that the Job itself reports, so callers see the
            // reason recorded for that Job.
            throw captureinsharedelements.getCancellationException();
        }
    }

    public static final void completeJob(CoroutineContext retainnonconfig) {
        Job captureinsharedelements = (Job) retainnonconfig.get((CoroutineContext.Key) Job.Key);
        if (captureinsharedelements != null) {
            // With a Job present, this throws if that Job is no longer active; without one, the
            // method returns quietly.
            JobKt.ensureActive(captureinsharedelements);
        }
    }

    public static final DisposableHandle attachElement(Job captureinsharedelements, DisposableHandle element) {
        // onCancelling and invokeImmediately are both false. The handle is disposed only when the
        // Job reaches its final completed state, and the handler is not run on the spot if the Job
        // has already finished.
        return JobKt.invokeOnCompletion(captureinsharedelements, false, false, new DisposeOnCompletion(element));
    }

    public static final CompletableJob asJob(Job captureinsharedelements) {
        // The given Job becomes the parent, so cancelling it also cancels the returned job.
        return (CompletableJob) new JobImpl(captureinsharedelements);
    }

    public static CompletableJob asJob$default(Job captureinsharedelements, int i) {
        // With bit 0 set, for example i = 1, the argument is discarded and JobKt.Job creates a job
        // with no parent.
        if ((i & 1) != 0) {
            captureinsharedelements = null;
        }
        return JobKt.Job(captureinsharedelements);
    }

    public static final Job requireJob(CoroutineContext retainnonconfig) {
        Job captureinsharedelements = (Job) retainnonconfig.get((CoroutineContext.Key) Job.Key);
        // Without a Job, this fails with IllegalStateException, and the message includes the whole
        // context.
        if (captureinsharedelements != null) {
            return captureinsharedelements;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Current context doesn't contain Job in it: ");
        sb.append(retainnonconfig);
        throw new IllegalStateException(sb.toString().toString());
    }

    public static void cancel$default(CoroutineContext retainnonconfig, CancellationException cancellationException, int i) {
        // For example, i = 1 drops the given exception, so the Job is cancelled with a null cause
        // argument.
        if ((i & 1) != 0) {
            cancellationException = null;
        }
        JobKt.cancel(retainnonconfig, cancellationException);
    }
}
