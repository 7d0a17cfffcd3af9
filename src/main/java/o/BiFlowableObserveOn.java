package o;

/**
 * Hands the flow values and the single value of its source on through the scheduler's worker
 * (HiveMQ's observeOnBoth does the work), prefetching that many values.
 */
public final class BiFlowableObserveOn<L, R> extends BiFlowables.Served<L, R> {
    public BiFlowableObserveOn(BiFlowable<L, R> source, TaskScheduler scheduler, boolean delayError, int prefetch) {
        super(BiFlowables.served(source).observeOnBoth(scheduler, delayError, prefetch));
    }
}
