package o;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.publish.pubrel.Mqtt5PubRelReasonCode;

/**
 * PUBREL packet with packet identifier, reason code, reason string and user properties; equality
 * and hashing use only the base attributes.
 */
public class MqttPubRel extends PropertiesMessage.WithReasonString.WithReasonCode.WithPacketId<Mqtt5PubRelReasonCode>
        implements PubRelMessage {

    /**
     * Reason code to use when a release completes normally.
     */
    public static final Mqtt5PubRelReasonCode DEFAULT_REASON_CODE = Mqtt5PubRelReasonCode.SUCCESS;

    public MqttPubRel(int packetIdentifier, Mqtt5PubRelReasonCode reasonCode, Utf8Text reasonString, UserPropertyList userProperties) {
        super(packetIdentifier, reasonCode, reasonString, userProperties);
    }

    @Override
    public String toString() {
        return "MqttPubRel{" +
                attributesString() +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An instanceof check rather than a class comparison, so subclasses can compare equal to
        // this type.
        if (!(o instanceof MqttPubRel)) return false;

        return equalsBase((MqttPubRel) o);
    }

    @Override
    public int hashCode() {
        return hashCodeBase();
    }

    @Override
    public Mqtt5MessageType getType() {
        return MessageTypes.pubRel();
    }
}
