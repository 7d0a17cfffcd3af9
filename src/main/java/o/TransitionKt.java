/*
 * An immutable pair of status and body, both public final and set only by the constructor.
 */
package o;

/**
 * The answer to a UrlRequest: its HTTP status code and body (null when there was none).
 */
public final class TransitionKt {
    public final int code;
    public final String body;

    public TransitionKt(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
