/*
 * A holder that can't be instantiated, for the Handler interface, which declares no methods.
 */
package o;

/**
 * The message actions of a chat button.
 */
public final class MessageActions {
    private MessageActions() {
    }

    /**
     * Handles what the message button does; MessageButtonData carries one.
     */
    public interface Handler {
    }
}
