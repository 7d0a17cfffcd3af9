/*
 * Adds nothing to app.MessageId; the constructor passes the value straight up.
 */
package common;

/**
 * The MessageId event property under the name that package common's users import (a subclass of app.MessageId).
 */
public class MessageId extends app.MessageId {
    public MessageId(String value) {
        super(value);
    }
}
