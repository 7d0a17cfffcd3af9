/*
 * An immutable value of one MQTT 5 PUBACK. The packet identifier ties it to the QoS 1 publish it
 * acknowledges, and the reason code says whether that publish was accepted.
 */
package o;

import com.hivemq.client.mqtt.mqtt5.message.publish.puback.Mqtt5PubAckReasonCode;

/**
 * A PUBACK for one packet identifier, with its reason code, optional reason string and user
 * properties.
 */
public final class PubAckPacket implements PubAck {
    /**
     * MQTT packet identifiers range from 1 to 65535; the int is stored as given.
     */
    private final int packetIdentifier;
    private final Mqtt5PubAckReasonCode reasonCode;
    private final String reasonString;
    private final UserProperties userProperties;

    public PubAckPacket(int packetIdentifier, Mqtt5PubAckReasonCode reasonCode, String reasonString, UserProperties userProperties) {
        this.packetIdentifier = packetIdentifier;
        this.reasonCode = reasonCode;
        this.reasonString = reasonString;
        this.userProperties = userProperties;
    }

    public int getPacketIdentifier() {
        return this.packetIdentifier;
    }

    public Mqtt5PubAckReasonCode getReasonCode() {
        return this.reasonCode;
    }

    public String getReasonString() {
        return this.reasonString;
    }

    public UserProperties getUserProperties() {
        return this.userProperties;
    }
}
