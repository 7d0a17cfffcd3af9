/*
 * Holds a TLS session ID and its BouncyCastle session parameters, plus a validity flag that
 * invalidate can clear. The flag starts true only for a non-empty ID with parameters present.
 * Every accessor synchronizes on the instance, and profile reads hand out copies.
 */
package o;

import org.bouncycastle.tls.SessionParameters;
import org.bouncycastle.util.Arrays;

class SessionHolder implements Session {
    final byte[] sessionId;
    final SessionParameters profile;
    boolean valid;

    SessionHolder(byte[] sessionId, SessionParameters profile) {
        if (sessionId == null) {
            throw new IllegalArgumentException("'sessionID' cannot be null");
        }
        // IDs of up to 32 bytes are accepted, so a 33-byte ID throws.
        if (sessionId.length > 32) {
            throw new IllegalArgumentException("'sessionID' cannot be longer than 32 bytes");
        }
        // Cloning means later writes to the caller's array do not change the stored ID.
        this.sessionId = Arrays.clone(sessionId);
        this.profile = profile;
        // An empty ID or null parameters make the session invalid from the start.
        this.valid = sessionId.length > 0 && profile != null;
    }

    @Override // o.Session
    public byte[] getSessionId() {
        byte[] result;
        synchronized (this) {
            result = this.sessionId;
        }
        return result;
    }

    @Override // o.Session
    public SessionParameters getProfile() {
        synchronized (this) {
            SessionParameters profile = this.profile;
            if (profile == null) {
                return null;
            }
            // Returning a copy keeps callers from changing the stored parameters.
            return profile.copy();
        }
    }

    @Override // o.Session
    public void invalidate() {
        synchronized (this) {
            this.valid = false;
        }
    }

    @Override // o.Session
    public boolean isValid() {
        boolean result;
        synchronized (this) {
            result = this.valid;
        }
        return result;
    }
}
