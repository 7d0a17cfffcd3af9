/*
 * Base for flowables emitting on two channels: operators check their arguments and wrap this
 * source in new BiFlowable stages, while subscribe hands off to the subclass's subscribeActual.
 */
package o;

public abstract class BiFlowable<L, R> extends BaseFlowable<L> implements BiPublisher<L, R> {

    public final BiFlowable<L, R> observeOn(TaskScheduler scheduler, boolean skipBuffered) {
        // Falls back to bufferSize() as the prefetch amount.
        return observeOn(scheduler, skipBuffered, bufferSize());
    }

    public final BiFlowable<L, R> observeOn(TaskScheduler scheduler, boolean skipBuffered, int prefetch) {
        ObjectChecks.requireNonNull(scheduler, "Scheduler");
        return new BiFlowableObserveOn<L, R>(this, scheduler, skipBuffered, prefetch);
    }

    public final BiFlowable<L, R> doOnNext(ValueConsumer<? super R> onNext) {
        ObjectChecks.requireNonNull(onNext, "Single consumer");
        // The lambda returns its input unchanged, so only the onNext side effect is added.
        return BiFlowables.map(this, v -> {
            onNext.accept(v);
            return v;
        });
    }

    public final void subscribe(BiSubscriber<? super L, ? super R> subscriber) {
        ObjectChecks.requireNonNull(subscriber, "Subscriber");
        // The cast requires every subscriber to be a BaseBiSubscriber; any other implementation
        // throws ClassCastException here.
        subscribeActual((BaseBiSubscriber<? super L, ? super R>) subscriber);
    }

    protected abstract void subscribeActual(BaseBiSubscriber<? super L, ? super R> subscriber);

}
