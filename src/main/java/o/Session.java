/*
 * Declares a TLS session's id and its Bouncy Castle SessionParameters, plus a pair of methods to
 * invalidate the session and check whether it is valid.
 */
package o;

import org.bouncycastle.tls.SessionParameters;

/**
 * A TLS session as the TLS copy holds it: its id, its parameters, and whether it may still be
 * resumed.
 */
public interface Session {
    byte[] getSessionId();

    SessionParameters getProfile();

    void invalidate();

    boolean isValid();
}
