package app;

/** An MQTT control packet read by a {@link MessageDecoder}. */
public interface DecodedMessage {
}
