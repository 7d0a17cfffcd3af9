/*
 * The constructor is private, so create is the only way to get a handler, and each call returns a
 * new one.
 */
package app;

/** The protocol handler of MQTT 3.1.1 clients. */
public final class Mqtt3Handler implements VersionedHandler {
    private Mqtt3Handler() {
    }

    public static ProtocolHandler create(ClientConfig clientConfig, ConnectConfig connectConfig, SessionConfig sessionConfig) {
        return new Mqtt3Handler();
    }
}
