/*
 * Adapts PropertyDecoder for the PUBREL decoder: the same reason-string and user-property checks,
 * but returning EncodedString and ValueList builders, and wrongProperty for unknown identifiers.
 */
package app;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;

/** {@link PropertyDecoder} under the names the PUBREL decoder calls. */
public final class PropertyDecoding extends PropertyDecoder {
    private PropertyDecoding() {}

    public static MqttDecoderException wrongProperty(int propertyId) {
        return unknownProperty(propertyId);
    }

    public static EncodedString decodeReasonString(EncodedString current, PacketBuffer buffer, DecoderContext context)
            throws MqttDecoderException {
        checkProblemInformationRequested("reason string", context);
        return new EncodedString(decodeString(current, buffer, "reason string"));
    }

    public static ValueList.Builder<UserProperty> decodeUserProperty(ValueList.Builder<UserProperty> builder,
            PacketBuffer buffer, DecoderContext context) throws MqttDecoderException {
        // ValueList.Builder fits addUserProperty's bound, so the shared name and value reading
        // fills it unchanged.
        return addUserProperty(builder == null ? new ValueList.Builder<UserProperty>() : builder, buffer, context);
    }
}
