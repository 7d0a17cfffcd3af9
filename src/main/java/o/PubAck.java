package o;

/**
 * An MQTT PUBACK: the acknowledgement of a QoS 1 publish.
 */
public interface PubAck {
}
