/*
 * Ignores each value it receives and instead notifies its CallbackOwner through
 * CallbackOwner.notifyOwner.
 */
package o;

public final class KeyframeConsumer implements ValueConsumer {
    public final CallbackOwner keyframe;

    public KeyframeConsumer(CallbackOwner keyframe) {
        this.keyframe = keyframe;
    }

    @Override
    public final void accept(Object obj) {
        CallbackOwner.notifyOwner(this.keyframe);
    }
}
