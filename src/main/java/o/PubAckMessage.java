/*
 * A single acknowledgement instance with identity equality, plus a factory that builds successful
 * acknowledgement packets for a packet identifier.
 */
package o;

import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;
import com.hivemq.client.mqtt.mqtt5.message.publish.puback.Mqtt5PubAckReasonCode;

public class PubAckMessage implements PubAck {

  public static final PubAckMessage INSTANCE = new PubAckMessage();

  private PubAckMessage() {}

  /** Creates a successful acknowledgement for the given packet identifier. */
  public static PubAckPacket create(final int packetIdentifier) {
    return new PubAckPacket(packetIdentifier, Mqtt5PubAckReasonCode.SUCCESS, null, UserProperties.DEFAULT);
  }

  @Override
  public int hashCode() {
    // The hash is a constant taken from the PUBACK ordinal, which fits identity equality on the
    // single private instance.
    return Mqtt3MessageType.PUBACK.ordinal();
  }

  @Override
  public boolean equals(final Object obj) {
    return this == obj;
  }

  @Override
  public String toString() {
    return "MqttPubAck{}";
  }
}
