/*
 * Final-field record of a decoded PUBREL: its packet identifier, reason code, reason string and
 * user properties, built by a package-private constructor from code in package app.
 */
package app;

import com.hivemq.client.mqtt.mqtt5.message.publish.pubrel.Mqtt5PubRelReasonCode;

/** A decoded PUBREL packet: the release of a QoS 2 publish. */
public final class PubRelMessage implements DecodedMessage {
    public static final Mqtt5PubRelReasonCode DEFAULT_REASON_CODE = Mqtt5PubRelReasonCode.SUCCESS;

    /**
     * In the QoS 2 exchange this matches the identifier of the PUBLISH and PUBREC it releases.
     */
    public final int packetIdentifier;
    public final Mqtt5PubRelReasonCode reasonCode;
    public final EncodedString reasonString;
    public final UserProperties userProperties;

    PubRelMessage(int packetIdentifier, Mqtt5PubRelReasonCode reasonCode, EncodedString reasonString,
            UserProperties userProperties) {
        this.packetIdentifier = packetIdentifier;
        this.reasonCode = reasonCode;
        this.reasonString = reasonString;
        this.userProperties = userProperties;
    }
}
