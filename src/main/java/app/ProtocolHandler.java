package app;

/** Speaks one MQTT protocol version for a client. */
public interface ProtocolHandler {
}
