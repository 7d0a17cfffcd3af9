/*
 * Declares the hooks a TLS server implements. init hands it the ServerContext; some hooks take
 * what the client offered (fallback flag, cipher suites, extensions, a payload), and others return
 * the server's answers, such as the chosen version, cipher suite and extensions, credentials,
 * status, DH and EC settings and an auth request. Extensions travel as raw Hashtables and extra
 * data as raw Vectors, so the compiler does not check their element types.
 */
package o;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

/** What a TLS server answers during a handshake, beside what every peer answers. */
public interface ServerHandshake extends TlsPeerCallbacks {
    void init(ServerContext context);

    VersionEntry[] getSupportedSignatureAlgorithms();

    int[] getCipherSuites();

    byte[] getIdBytes();

    ResumptionInfo getResumptionInfo();

    /**
     * Given the id bytes the client sent, returns a handle for that session that the server may
     * resume.
     */
    SessionHandle findSession(byte[] sessionId);

    void notifySession(SessionHandle session);

    void verifyVersionFallback(boolean fallback) throws IOException;

    void setOfferedCipherSuites(int[] offered) throws IOException;

    void readExtensions(Hashtable clientExtensions) throws IOException;

    VersionEntry selectVersion() throws IOException;

    int selectCipherSuite() throws IOException;

    Hashtable buildExtensions() throws IOException;

    void updateProtocolExtension(Hashtable serverExtensions) throws IOException;

    Vector getExtraData() throws IOException;

    CredentialsInfo getCredentialsInfo() throws IOException;

    StatusInfo getStatusInfo() throws IOException;

    DhSettings getDhSettings() throws IOException;

    EcSettings getEcSettings() throws IOException;

    AuthRequest getAuthRequest() throws IOException;

    int[] getExtraCodes() throws IOException;

    void handleUnexpectedData(Vector data) throws IOException;

    void processPayload(ClientPayload payload) throws IOException;

    ResponseInfo getResponseInfo() throws IOException;

    LifetimeData getLifetimeData() throws IOException;

    void reset() throws IOException;
}
