/*
 * Decodes the body of an MQTT 5 AUTH packet into an AuthMessage. parse checks the fixed-header
 * flags and the minimum length, then reads the reason code. It then walks the properties until the
 * buffer is exhausted, accepting only the authentication method, authentication data, reason
 * string and user properties. Every failure is raised as an MqttDecoderException.
 */
package app;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;
import com.hivemq.client.mqtt.mqtt5.message.auth.Mqtt5AuthReasonCode;
import com.hivemq.client.mqtt.mqtt5.message.disconnect.Mqtt5DisconnectReasonCode;

import java.nio.ByteBuffer;

@Managed public class AuthMessageDecoder implements MessageDecoder {
    @Injected AuthMessageDecoder() {
        super();
    }

    @Override
    public DecodedMessage decode(int flags, PacketBuffer buffer, DecoderContext context) throws MqttDecoderException {
        // Delegates to parse, so callers using the interface get the same checks; parse itself
        // returns the narrower AuthMessage type.
        return this.parse(flags, buffer, context);
    }

    public AuthMessage parse(int flags, PacketBuffer buffer, DecoderContext context) throws MqttDecoderException {
        MessageDecoderChecks.checkFixedHeaderFlags(0, flags);
        // Two bytes is the minimum: one for the reason code and at least one for the property
        // length.
        if(buffer.readableBytes() < 2) {
            throw MessageDecoderChecks.remainingLengthTooShort();
        }

        Mqtt5AuthReasonCode reasonCode = Mqtt5AuthReasonCode.fromCode(buffer.readUnsignedByte());
        if(reasonCode == null) {
            throw PropertyDecoder.wrongReasonCode();
        }

        PropertyDecoder.checkPropertyLength(buffer);
        Utf8String method = null;
        ItemList.Builder<UserProperty> userProperties = null;
        Utf8String reasonString = null;
        ByteBuffer data = null;
        // Properties are read until no bytes remain, so they must fill the rest of the packet;
        // each helper receives the value decoded so far for its property.
        while(buffer.isReadable()) {
            int propertyId = PropertyDecoder.decodePropertyIdentifier(buffer);
            if(propertyId == 21) {
                method = PropertyDecoder.decodeAuthMethod(method, buffer);
            }
            else if(propertyId == 22) {
                data = PropertyDecoder.decodeBinaryProperty(data, buffer, context);
            }
            else if(propertyId == 31) {
                reasonString = PropertyDecoder.decodeUtf8StringProperty(reasonString, buffer, context);
            }
            else if(propertyId == 38) {
                userProperties = PropertyDecoder.decodeUserProperty(userProperties, buffer, context);
            }
            else {
                throw PropertyDecoder.unknownProperty(propertyId);
            }
        }

        // The authentication method is required even though the other properties are optional; for
        // example, a body carrying only user properties is rejected here.
        if(method == null) {
            throw new MqttDecoderException(Mqtt5DisconnectReasonCode.PROTOCOL_ERROR, "must not omit authentication method");
        }

        return new AuthMessage(reasonCode, method, data, reasonString, UserProperties.of(userProperties));
    }
}
