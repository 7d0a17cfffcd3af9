/*
 * Models an MQTT 5 PUBREL message holding a packet identifier, reason code, optional reason string
 * and user properties, with storage and comparisons delegated to the HiveMQ base class.
 */
package o;

import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.internal.mqtt.message.MqttMessageWithUserProperties;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.publish.pubrel.Mqtt5PubRel;
import com.hivemq.client.mqtt.mqtt5.message.publish.pubrel.Mqtt5PubRelReasonCode;

public class MqttPubRel extends MqttMessageWithUserProperties.WithReason.WithCode.WithId<Mqtt5PubRelReasonCode>
        implements Mqtt5PubRel {

    /**
     * The constructor does not substitute this default, so callers must pass a reason code
     * explicitly.
     */
    public static final Mqtt5PubRelReasonCode DEFAULT_REASON_CODE = Mqtt5PubRelReasonCode.SUCCESS;

    public MqttPubRel(int packetIdentifier, Mqtt5PubRelReasonCode reasonCode, MqttUtf8StringImpl reasonString, MqttUserPropertiesImpl userProperties) {
        super(packetIdentifier, reasonCode, reasonString, userProperties);
    }

    @Override
    public String toString() {
        return "MqttPubRel{" +
                toAttributeString() +
                '}';
    }

    /**
     * Accepts any MqttPubRel, including subclasses because instanceof is used, then lets
     * partialEquals compare the inherited fields. hashCode uses the matching partialHashCode so
     * that equal messages hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MqttPubRel)) return false;

        return partialEquals((MqttPubRel) o);
    }

    @Override
    public int hashCode() {
        return partialHashCode();
    }

    /**
     * The type is always PUBREL, whatever the reason code.
     */
    @Override
    public Mqtt5MessageType getType() {
        return Mqtt5MessageType.PUBREL;
    }
}
