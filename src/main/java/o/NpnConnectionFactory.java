/*
 * Connection factory that negotiates the application protocol with NPN by wrapping each SSLEngine
 * in an NpnSslEngine. The constructors reduce to one that passes the shared NPN wrapper, the
 * selector and listener factories and the permitted protocols to ConnectionFactoryBase.
 */
package o;

import javax.net.ssl.SSLEngine;

@Deprecated
public final class NpnConnectionFactory extends ConnectionFactoryBase {
    private static final ProtocolNegotiation.EngineWrapper NPN_WRAPPER = new ProtocolNegotiation.EngineWrapper() {
        {
            // Because NPN_WRAPPER is a static field, this check runs during class initialization,
            // so an unavailable NPN makes the class fail to load on first use.
            if (!NpnSslEngine.isAvailable()) {
                throw new RuntimeException("NPN unsupported. Is your classpath configured correctly? See https://wiki.eclipse.org/Jetty/Feature/NPN");
            }
        }

        @Override
        public SSLEngine wrapSslEngine(SSLEngine engine, ProtocolNegotiation protocolNegotiation, boolean isServer) {
            return new NpnSslEngine(engine, protocolNegotiation, isServer);
        }
    };

    public NpnConnectionFactory(boolean failWhenSelectorFails, Iterable<String> permittedServerProtocols) {
        // One flag sets both selector and listener failure behaviour.
        this(failWhenSelectorFails, failWhenSelectorFails, permittedServerProtocols);
    }

    public NpnConnectionFactory(boolean failWhenSelectorFails, boolean failWhenSelectedListenerFails, Iterable<String> permittedServerProtocols) {
        // Each flag picks between the inherited failing and non-failing factory constants.
        this(failWhenSelectorFails ? FAIL_SELECTOR_FACTORY : NO_FAIL_SELECTOR_FACTORY,
                failWhenSelectedListenerFails ? FAIL_SELECTION_LISTENER_FACTORY : NO_FAIL_SELECTION_LISTENER_FACTORY, permittedServerProtocols);
    }

    public NpnConnectionFactory(ProtocolNegotiation.SelectorFactory selectorFactory, ProtocolNegotiation.ListenerFactory selectedListenerFactory, Iterable<String> permittedServerProtocols) {
        super(NPN_WRAPPER, selectorFactory, selectedListenerFactory, permittedServerProtocols);
    }
}
