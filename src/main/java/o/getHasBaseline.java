/*
 * Holds one session id, fixed at construction, that app open and close events carry to name their
 * session.
 */
package o;

/**
 * The event session that an app open or close belongs to.
 */
public final class getHasBaseline {
    private final String sessionId;

    public getHasBaseline(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
