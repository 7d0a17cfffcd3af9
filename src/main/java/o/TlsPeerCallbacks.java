/*
 * Implementations answer getters that report settings, such as header length and record size
 * limit, and hooks for connection events, such as the handshake ending, alerts and a session being
 * set; the calls that touch the connection may throw IOException.
 */
package o;

import java.io.IOException;

/**
 * What a TLS peer answers to its protocol: its settings, and the events of its connection.
 */
public interface TlsPeerCallbacks {
    void checkAccepted(boolean accepted) throws IOException;

    void finishHandshake() throws IOException;

    PeerComponent getDefaultImpl() throws IOException;

    int getHeaderLength();

    PeerMetadata getMetadata();

    int getRecordSizeLimit();

    short[] getSupportSettings();

    boolean getZoomSort();

    boolean onTransact();

    void flushOutput() throws IOException;

    boolean isClosed();

    boolean isOpen();

    boolean isResumable();

    boolean newSession();

    /**
     * level and description are the TLS alert's two codes; this form adds a message and a cause
     * that onAlertReceived lacks.
     */
    void onAlert(short level, short description, String message, Throwable cause);

    void onAlertReceived(short level, short description);

    void setSession(TlsSessionHandle session);
}
