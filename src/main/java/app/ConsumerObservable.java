/*
 * Wraps a producer so that each success value goes first to a consumer and only then to the
 * downstream observer. Subscription handles and errors pass through unchanged.
 */
package app;

public final class ConsumerObservable<T> extends ResultSource<T> {

    final ResultProducer<T> source;
    final ValueConsumer<? super T> consumer;

    public ConsumerObservable(ResultProducer<T> producer, ValueConsumer<? super T> consumer) {
        this.source = producer;
        this.consumer = consumer;
    }

    @Override
    protected void subscribeObserver(ResultObserver<? super T> downstream) {
        // Every subscription creates a new wrapper around its own downstream observer.
        this.source.subscribe(new ConsumerObservable.ConsumerObserver(downstream));
    }

    final class ConsumerObserver implements ResultObserver<T> {

        final ResultObserver<? super T> downstream;

        ConsumerObserver(ResultObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(CancelHandle handle) {
            downstream.onSubscribe(handle);
        }

        @Override
        public void onSuccess(T value) {
            ResultObserver<? super T> observer = this.downstream;
            try {
                // If the consumer throws, the value is not delivered. Errors that rethrowIfFatal
                // lets through are sent downstream as onError instead.
                ConsumerObservable.this.consumer.accept(value);
            } catch (Throwable e) {
                FatalErrors.rethrowIfFatal(e);
                observer.onError(e);
                return;
            }

            observer.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }
    }
}
