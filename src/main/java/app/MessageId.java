/*
 * Adds nothing of its own; the constructor passes the string straight to o.MessageId.
 */
package app;

/**
 * The MessageId event property under the name that package app's users read; the value class is o.MessageId.
 */
public class MessageId extends o.MessageId {
    public MessageId(String value) {
        super(value);
    }
}
