package app;

/** The protocol handler of one MQTT version (Mqtt3Handler for 3.1.1, Mqtt5Handler for 5). */
public interface VersionedHandler extends ProtocolHandler {
}
