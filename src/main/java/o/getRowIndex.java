/*
 * Pairs an UNSUBSCRIBE with the packet identifier that its UNSUBACK must echo, built on HiveMQ's
 * stateful message base.
 */
package o;

import com.hivemq.client.internal.mqtt.message.MqttStatefulMessage;

/**
 * An UNSUBSCRIBE bound to a packet identifier (HiveMQ's stateful unsubscribe, whose served
 * constructor is package-private and takes HiveMQ's own unsubscribe type).
 */
public class getRowIndex extends MqttStatefulMessage.WithId<MqttUnsubscribe> {
  /**
   * Package-private, so only code in package o binds an unsubscribe to its identifier.
   */
  getRowIndex(MqttUnsubscribe unsubscribe, int packetIdentifier) {
    super(unsubscribe, packetIdentifier);
  }
}
