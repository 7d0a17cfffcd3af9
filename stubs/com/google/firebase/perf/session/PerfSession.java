// Stand-in for Firebase Performance's session (Firebase isn't served): one performance session,
// named by its id.
package com.google.firebase.perf.session;

public class PerfSession {
    public final String sessionId;

    public PerfSession(String sessionId) {
        this.sessionId = sessionId;
    }
}
