/*
 * Collects the fields of a PUBREL message for a given packet and builds an MqttPubRel from them.
 */
package app;

import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.internal.mqtt.message.MqttMessage;
import com.hivemq.client.mqtt.mqtt5.message.publish.pubrel.Mqtt5PubRelReasonCode;

import o.MqttPubRel;

public class PubRelBuilder {
    private MqttUserPropertiesImpl properties;
    private Mqtt5PubRelReasonCode reasonCode;
    private MqttUtf8StringImpl reasonString;
    private final int value;

    /**
     * Starts from the default reason code, no user properties and a null reason string, and copies
     * only the packet identifier from the given message.
     */
    public PubRelBuilder(MqttMessage.WithId packet) {
        super();
        this.reasonCode = MqttPubRel.DEFAULT_REASON_CODE;
        this.properties = MqttUserPropertiesImpl.NO_USER_PROPERTIES;
        this.value = packet.getPacketIdentifier();
    }

    public MqttPubRel build() {
        return new MqttPubRel(this.value, this.reasonCode, this.reasonString, this.properties);
    }
}
