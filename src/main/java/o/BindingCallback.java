package o;

/**
 * The view callback that a data binding hands to its views: each call goes back to the binding's
 * onCallback. The source id tells the binding's callbacks apart.
 */
public final class BindingCallback implements ViewCallback {
    private final Listener listener;
    private final int sourceId;

    public BindingCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public CallbackResult invoke() {
        return listener.onCallback();
    }

    public interface Listener {
        CallbackResult onCallback();
    }
}
