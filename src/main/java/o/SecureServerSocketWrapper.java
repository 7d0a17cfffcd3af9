/*
 * Server socket that keeps its TLS settings in one SocketParameters object, built at construction
 * from the context's server-mode defaults, and gives each accepted socket a copy() of it. The
 * getters and setters for suites, protocols, client auth and SSLParameters read and write that
 * object, while the supported lists come from the context. Every overridden method runs inside
 * synchronized(this). Changing client mode makes the context rewrite the held parameters before
 * the flag changes.
 */
package o;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLServerSocket;

/**
 * {@link SSLServerSocket} whose settings are kept in a {@link SocketParameters} created from a
 * {@link SocketContext}, and which accepts connections as {@link SecureSocket}s.
 */
class SecureServerSocketWrapper extends SSLServerSocket {
    /**
     * Handed to each socket created in accept; starts true.
     */
    protected boolean enableSessionCreation = true;

    /**
     * Holds the settings this socket exposes; accept gives each new socket valueIndex.copy()
     * rather than this object.
     */
    protected final SocketParameters valueIndex;

    protected final SocketContext preference;

    /**
     * False means server mode. Field initializers run before the constructor bodies, so each
     * constructor builds its defaults for server mode.
     */
    protected boolean useClientMode = false;

    /**
     * Unbound form. The other constructors bind through the SSLServerSocket constructor, which can
     * throw IOException before any field here is set.
     */
    protected SecureServerSocketWrapper(SocketContext context) throws IOException{
        this.preference = context;
        this.valueIndex = context.getContext().createDefaultParameters(this.useClientMode);
    }

    protected SecureServerSocketWrapper(SocketContext context, int port) throws IOException {
        super(port);
        this.preference = context;
        this.valueIndex = context.getContext().createDefaultParameters(this.useClientMode);
    }

    protected SecureServerSocketWrapper(SocketContext context, int port, int backlog) throws IOException {
        super(port, backlog);
        this.preference = context;
        this.valueIndex = context.getContext().createDefaultParameters(this.useClientMode);
    }

    protected SecureServerSocketWrapper(SocketContext context, int port, int backlog, InetAddress bindAddress) throws IOException {
        super(port, backlog, bindAddress);
        this.preference = context;
        this.valueIndex = context.getContext().createDefaultParameters(this.useClientMode);
    }

    @Override
    public Socket accept() throws IOException {
        // The lock is held while implAccept blocks for a connection, so every other synchronized
        // getter and setter on this socket waits until a client arrives.
        synchronized (this) {
            final SecureSocket s = SecureSockets.create(this.preference, this.enableSessionCreation,
                    this.useClientMode, this.valueIndex.copy());
            // implAccept attaches the incoming connection to s, and onAccepted is called only
            // after that returns.
            implAccept(s);
            s.onAccepted();
            return s;
        }
    }

    @Override
    public boolean getEnableSessionCreation() {
        synchronized (this) {
            return enableSessionCreation;
        }
    }

    @Override
    public String[] getEnabledCipherSuites() {
        synchronized (this) {
            return valueIndex.getEnabledCipherSuites();
        }
    }

    @Override
    public String[] getEnabledProtocols() {
        synchronized (this) {
            return valueIndex.getEnabledProtocols();
        }
    }

    @Override
    public boolean getNeedClientAuth() {
        synchronized (this) {
            return valueIndex.getNeedClientAuth();
        }
    }

    @Override
    public SSLParameters getSSLParameters() {
        synchronized (this) {
            // The result is converted from valueIndex through SslParametersUtil instead of being
            // the stored object.
            return SslParametersUtil.toSSLParameters(valueIndex);
        }
    }

    @Override
    public String[] getSupportedCipherSuites() {
        synchronized (this) {
            // The supported lists come from the context, so setEnabledCipherSuites and
            // setEnabledProtocols do not change them.
            return preference.getContext().getSupportedCipherSuites();
        }
    }

    @Override
    public String[] getSupportedProtocols() {
        synchronized (this) {
            return preference.getContext().getSupportedProtocols();
        }
    }

    @Override
    public boolean getUseClientMode() {
        synchronized (this) {
            return this.useClientMode;
        }
    }

    @Override
    public boolean getWantClientAuth() {
        synchronized (this) {
            return valueIndex.getWantClientAuth();
        }
    }

    @Override
    public void setEnableSessionCreation(boolean flag) {
        synchronized (this) {
            this.enableSessionCreation = flag;
        }
    }

    @Override
    public void setEnabledCipherSuites(String[] suites) {
        synchronized (this) {
            this.valueIndex.setEnabledCipherSuites(suites);
        }
    }

    @Override
    public void setEnabledProtocols(String[] protocols) {
        synchronized (this) {
            this.valueIndex.setEnabledProtocols(protocols);
        }
    }

    @Override
    public void setNeedClientAuth(boolean need) {
        synchronized (this) {
            this.valueIndex.setNeedClientAuth(need);
        }
    }

    @Override
    public void setSSLParameters(SSLParameters p) {
        synchronized (this) {
            SslParametersUtil.applySSLParameters(this.valueIndex, p);
        }
    }

    @Override
    public void setUseClientMode(boolean mode) {
        synchronized (this) {
            // Defaults are reloaded only on a real change. For example, the first
            // setUseClientMode(true) makes the context update valueIndex for client mode and then
            // sets the flag, while a repeated true call does nothing.
            if (this.useClientMode != mode) {
                this.preference.getContext().updateDefaultParameters(this.valueIndex, mode);
                this.useClientMode = mode;
            }
        }
    }

    @Override
    public void setWantClientAuth(boolean want) {
        synchronized (this) {
            this.valueIndex.setWantClientAuth(want);
        }
    }
}
