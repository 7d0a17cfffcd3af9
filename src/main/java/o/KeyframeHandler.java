/*
 * Holds an ObjectConsumer and passes each boolean that onAccept receives straight to it, with no
 * filtering or state of its own.
 */
package o;

/**
 * Receives the flag that KeyframeConsumer forwards on every accepted value.
 */
public class KeyframeHandler {
    private final ObjectConsumer target;

    public KeyframeHandler(ObjectConsumer target) {
        this.target = target;
    }

    public static void onAccept(boolean flag, KeyframeHandler handler) {
        handler.target.accept(flag);
    }
}
