package o;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.CancellationException;

final class JobContextUtils {
    /**
     * Looks up the element under the shared key; a context without one makes this a no-op.
     */
    public static final void cancelJob(CoroutineContext retainnonconfig, CancellationException cancellationException) {
        captureInSharedElements captureinsharedelements = (captureInSharedElements) retainnonconfig.get((CoroutineContext.Key) captureInSharedElements.valueOf_3);
        if (captureinsharedelements != null) {
            captureinsharedelements.InstrumentAction(cancellationException);
        }
    }

    public static final void ensureActive(captureInSharedElements captureinsharedelements) {
        // Throws the element's own exception whenever this check returns false.
        if (!captureinsharedelements.F_()) {
            throw captureinsharedelements.H_();
        }
    }

    /**
     * Same lookup as cancelJob; with no element present nothing happens.
     */
    public static final void completeJob(CoroutineContext retainnonconfig) {
        captureInSharedElements captureinsharedelements = (captureInSharedElements) retainnonconfig.get((CoroutineContext.Key) captureInSharedElements.valueOf_3);
        if (captureinsharedelements != null) {
            canHandleAll.values(captureinsharedelements);
        }
    }

    /**
     * Wraps the element before handing it over; the return value comes from that call.
     */
    public static final addSharedElement attachElement(captureInSharedElements captureinsharedelements, addSharedElement element) {
        return captureinsharedelements.Instrument((registerFragmentLifecycleCallbacks) (getActiveFragmentStateManagers) new isAddToBackStackAllowed(element));
    }

    public static final FragmentStateManager$1 asJob(captureInSharedElements captureinsharedelements) {
        return (FragmentStateManager$1) new chooseImpl(captureinsharedelements);
    }

    /**
     * Bit 0 of the mask means the argument was omitted, so null is used in its place.
     */
    public static FragmentStateManager$1 asJob$default(captureInSharedElements captureinsharedelements, int i) {
        if ((i & 1) != 0) {
            captureinsharedelements = null;
        }
        return canHandleAll.Instrument(captureinsharedelements);
    }

    /**
     * Unlike cancelJob and completeJob, a missing element throws IllegalStateException naming the
     * context.
     */
    public static final captureInSharedElements requireJob(CoroutineContext retainnonconfig) {
        captureInSharedElements captureinsharedelements = (captureInSharedElements) retainnonconfig.get((CoroutineContext.Key) captureInSharedElements.valueOf_3);
        if (captureinsharedelements != null) {
            return captureinsharedelements;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Current context doesn't contain Job in it: ");
        sb.append(retainnonconfig);
        throw new IllegalStateException(sb.toString().toString());
    }

    /**
     * Bit 0 of the mask means the exception was omitted, so null is passed on instead.
     */
    public static void cancel$default(CoroutineContext retainnonconfig, CancellationException cancellationException, int i) {
        if ((i & 1) != 0) {
            cancellationException = null;
        }
        canHandleAll.Instrument(retainnonconfig, cancellationException);
    }
}
