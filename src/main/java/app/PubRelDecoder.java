/*
 * Decodes the body of an MQTT 5 PUBREL packet into a PubRelMessage: a packet identifier, then an
 * optional reason code, then optional properties. decode only delegates to decodePubRel. A
 * malformed field ends decoding with an MqttDecoderException from the FixedHeaderChecks or
 * PropertyDecoding helpers.
 */
package app;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;
import com.hivemq.client.mqtt.mqtt5.message.publish.pubrel.Mqtt5PubRelReasonCode;

@ScopedSingleton
public class PubRelDecoder implements MessageDecoder {

    @Override
    public DecodedMessage decode(
            final int encodedFirstByte,
            final PacketBuffer buffer,
            final DecoderContext context
    ) throws MqttDecoderException {
        return decodePubRel(encodedFirstByte, buffer, context);
    }

    @Injectable
    PubRelDecoder() {
    }

    public PubRelMessage decodePubRel(
            final int encodedFirstByte,
            final PacketBuffer buffer,
            final DecoderContext context) throws MqttDecoderException
    {
        // PUBREL's fixed header must carry flag value 2.
        FixedHeaderChecks.checkFlags(2, encodedFirstByte);

        // The two-byte packet identifier is required. A packet holding only the identifier keeps
        // the default reason code.
        if (buffer.readableBytes() < 2) {
            throw FixedHeaderChecks.remainingLengthTooShort();
        }
        final int packetIdentifier = buffer.readUnsignedShort();

        Mqtt5PubRelReasonCode reasonCode = PubRelMessage.DEFAULT_REASON_CODE;
        EncodedString reasonString = null;
        ValueList.Builder<UserProperty> userProperties = null;

        if (buffer.isReadable()) {
            // A byte that maps to no PUBREL reason code is rejected.
            reasonCode = Mqtt5PubRelReasonCode.fromCode(buffer.readUnsignedByte());
            if (reasonCode == null) {
                throw PropertyDecoding.wrongReasonCode();
            }

            if (buffer.isReadable()) {
                // Reads past the property length. The loop below then consumes properties until
                // the buffer is empty, so the buffer must hold exactly this packet's remaining
                // bytes.
                PropertyDecoding.decodePropertyLength(buffer);

                while (buffer.isReadable()) {
                    final int propertyIdentifier = PropertyDecoding.decodePropertyIdentifier(buffer);
                    switch (propertyIdentifier) {
                        // Identifier 31 is the reason string and 38 a user property; any other
                        // identifier is rejected.
                        case 31:
                            reasonString = PropertyDecoding.decodeReasonString(reasonString, buffer, context);
                            break;
                        case 38:
                            // The builder is passed back in each time, so repeated user properties
                            // accumulate in it.
                            userProperties = PropertyDecoding.decodeUserProperty(userProperties, buffer, context);
                            break;
                        default:
                            throw PropertyDecoding.wrongProperty(propertyIdentifier);
                    }
                }
            }
        }

        final UserProperties props = UserProperties.of(userProperties);
        return new PubRelMessage(packetIdentifier, reasonCode, reasonString, props);
    }
}
