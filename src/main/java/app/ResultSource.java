package app;

/**
 * Base producer whose final subscribe passes every observer on to the subclass's
 * subscribeObserver.
 */
public abstract class ResultSource<T> implements ResultProducer<T> {

    /**
     * Receives one SourceResult.
     */
    public interface Callback {
        void onResult(SourceResult result);
    }

    @Override
    public final void subscribe(ResultObserver<? super T> observer) {
        subscribeObserver(observer);
    }

    protected abstract void subscribeObserver(ResultObserver<? super T> observer);
}
