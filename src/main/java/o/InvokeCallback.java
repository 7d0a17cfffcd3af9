/*
 * Adapts a Listener to ClickAction: invoke calls the listener's onCallbackInvoke and hands back
 * its InvokeResult unchanged, null included.
 */
package o;

/**
 * A binding's click action: it hands the call to its binding's Listener with the source id.
 */
public final class InvokeCallback implements ClickAction {
    public interface Listener {
        InvokeResult onCallbackInvoke();
    }

    private final Listener listener;
    private final int sourceId;

    public InvokeCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public InvokeResult invoke() {
        return listener.onCallbackInvoke();
    }
}
