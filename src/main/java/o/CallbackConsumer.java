/*
 * Consumer that ignores the value it receives and calls the wrapped listener's onConsume on every
 * accept.
 */
package o;

public final class CallbackConsumer implements ThrowingConsumer {
    public final ConsumeListener callback;

    public CallbackConsumer(final ConsumeListener callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(final Object o) throws Exception {
        this.callback.onConsume();
    }
}
