/*
 * Wraps the text of one log line as an immutable value, read back through getValue.
 */
package o;

/**
 * The message of a log line sent to the data highway.
 */
public class LogMessage {
    private final String message;

    public LogMessage(String message) {
        this.message = message;
    }

    public String getValue() {
        return message;
    }
}
