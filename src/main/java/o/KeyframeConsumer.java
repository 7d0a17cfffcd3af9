/*
 * Consumer that ignores the accepted object and, on each call, passes its captured flag and
 * handler to the static KeyframeHandler.onAccept.
 */
package o;

public final class KeyframeConsumer implements ObjectConsumer {
    public final boolean flag;
    public final KeyframeHandler handler;

    public KeyframeConsumer(boolean z, KeyframeHandler keyframeHandler) {
        this.flag = z;
        this.handler = keyframeHandler;
    }

    @Override
    public final void accept(Object obj) {
        KeyframeHandler.onAccept(this.flag, this.handler);
    }
}
