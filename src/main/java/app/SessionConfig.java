package app;

/** The settings of an MQTT client's session, handed to the protocol handler it gets. */
public final class SessionConfig {
}
