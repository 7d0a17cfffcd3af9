/*
 * subscribe is final and passes the subscriber straight to subscribeActual, which runs once for
 * each subscribe call.
 */
package app;

/**
 * A stream with back-pressure: each subscribe runs the stream's own subscribeActual.
 */
public abstract class FontRequestEmojiCompatConfig<T> {
    protected abstract void subscribeActual(StreamSubscriber<? super T> subscriber);

    public final void subscribe(StreamSubscriber<? super T> subscriber) {
        subscribeActual(subscriber);
    }
}
