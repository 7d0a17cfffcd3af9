/*
 * Wraps the default TLS SSLSocketFactory so that every socket it creates only offers TLS 1.2. Each
 * createSocket overload forwards its arguments unchanged to the delegate, then passes the result
 * through enableTls12. Cipher-suite queries go straight to the delegate.
 */
package common;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class Tls12SocketFactory extends SSLSocketFactory {
    public final SSLSocketFactory delegate;

    /**
     * Passing null key managers, trust managers and SecureRandom makes the JSSE context use its
     * defaults. Getting or setting up the context may throw the declared checked exceptions.
     */
    public Tls12SocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext instance = SSLContext.getInstance("TLS");
        instance.init(null, null, null);
        this.delegate = instance.getSocketFactory();
    }

    // Restricts SSL sockets to TLS 1.2; other sockets pass through unchanged.
    public static Socket enableTls12(Socket socket) {
        // setEnabledProtocols replaces the whole list, so any other protocol versions the socket
        // had enabled are switched off.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(new String[] { "TLSv1.2" });
        }
        return socket;
    }

    @Override
    public final Socket createSocket() throws IOException {
        // The unconnected socket is limited before connect() is called, so the TLS 1.2 limit holds
        // when the handshake happens.
        return enableTls12(this.delegate.createSocket());
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        return enableTls12(this.delegate.createSocket(host, port));
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls12(this.delegate.createSocket(host, port, localAddress, localPort));
    }

    @Override
    public final Socket createSocket(InetAddress address, int port) throws IOException {
        return enableTls12(this.delegate.createSocket(address, port));
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls12(this.delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * Layers TLS over an existing socket; autoClose decides whether closing the TLS socket also
     * closes the one underneath.
     */
    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return enableTls12(this.delegate.createSocket(socket, host, port, autoClose));
    }

    /**
     * Cipher suites are reported as the delegate gives them and are not filtered to match TLS 1.2.
     */
    @Override
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }
}
