/*
 * Wraps a log line's source name as an immutable value, read back through getValue.
 */
package o;

/**
 * The screen or feature a data-highway log line comes from.
 */
public class LogSource {
    private final String source;

    public LogSource(String source) {
        this.source = source;
    }

    public String getValue() {
        return source;
    }
}
