package app;

/** The settings of an MQTT client's connect, handed to the protocol handler it gets. */
public final class ConnectConfig {
}
