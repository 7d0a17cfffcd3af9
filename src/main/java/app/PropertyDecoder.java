/*
 * Static helpers for decoding MQTT 5 properties from a packet's buffer, each reading through the
 * HiveMQ datatypes and throwing MqttDecoderException when the bytes are malformed. Single-valued
 * properties take the value already decoded as current, so a second occurrence is rejected with
 * PROTOCOL_ERROR, while user properties collect into a builder that the first one creates. Reason
 * strings and user properties also need the decoder context to show that problem information was
 * requested.
 */
package app;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;
import com.hivemq.client.internal.mqtt.datatypes.MqttBinaryData;
import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttVariableByteInteger;
import com.hivemq.client.mqtt.mqtt5.message.disconnect.Mqtt5DisconnectReasonCode;

import java.nio.ByteBuffer;

/** Reads the MQTT 5 properties of a packet. */
public class PropertyDecoder {
    /**
     * Package-private so PropertyDecoding can extend it within package app.
     */
    PropertyDecoder() {}

    /**
     * Both factories return the exception for the caller to throw.
     */
    public static MqttDecoderException wrongReasonCode() {
        return new MqttDecoderException("wrong reason code");
    }

    public static MqttDecoderException unknownProperty(int propertyId) {
        return new MqttDecoderException("wrong property with identifier " + propertyId);
    }

    public static int decodePropertyLength(PacketBuffer buffer) throws MqttDecoderException {
        int length = MqttVariableByteInteger.decode(buffer.buf);
        // A negative result from the variable-byte decode is read as malformed input.
        if (length < 0) {
            throw new MqttDecoderException("malformed properties length");
        }
        return length;
    }

    public static void checkPropertyLength(PacketBuffer buffer) throws MqttDecoderException {
        // The left side is evaluated first, so the length bytes are consumed before readableBytes
        // is taken: a length of 7 with 7 bytes left passes, and with 9 left it throws, as the
        // properties must fill the rest of the buffer.
        if (decodePropertyLength(buffer) != buffer.readableBytes()) {
            throw new MqttDecoderException("properties length must match remaining length");
        }
    }

    public static int decodePropertyIdentifier(PacketBuffer buffer) throws MqttDecoderException {
        int id = MqttVariableByteInteger.decode(buffer.buf);
        if (id < 0) {
            throw new MqttDecoderException("malformed property identifier");
        }
        return id;
    }

    public static Utf8String decodeAuthMethod(Utf8String current, PacketBuffer buffer) throws MqttDecoderException {
        return new Utf8String(decodeString(current, buffer, "authentication method"));
    }

    public static Utf8String decodeUtf8StringProperty(Utf8String current, PacketBuffer buffer, DecoderContext context)
            throws MqttDecoderException {
        // Checked before reading, so the error comes without the string being consumed.
        checkProblemInformationRequested("reason string", context);
        return new Utf8String(decodeString(current, buffer, "reason string"));
    }

    public static ByteBuffer decodeBinaryProperty(ByteBuffer current, PacketBuffer buffer, DecoderContext context)
            throws MqttDecoderException {
        checkOnce(current, "authentication data");
        ByteBuffer data = MqttBinaryData.decode(buffer.buf, false);
        if (data == null) {
            throw new MqttDecoderException("malformed binary data for authentication data");
        }
        return data;
    }

    public static ItemList.Builder<UserProperty> decodeUserProperty(ItemList.Builder<UserProperty> builder,
            PacketBuffer buffer, DecoderContext context) throws MqttDecoderException {
        // The first user property starts a builder; later ones add to the one passed back in,
        // since user properties may repeat and get no once-only check.
        return addUserProperty(builder == null ? new ItemList.Builder<UserProperty>() : builder, buffer, context);
    }

    static <B extends ItemList.Builder<UserProperty>> B addUserProperty(B builder, PacketBuffer buffer,
            DecoderContext context) throws MqttDecoderException {
        checkProblemInformationRequested("user property", context);
        MqttUtf8StringImpl name = MqttUtf8StringImpl.decode(buffer.buf);
        // The value is read only when the name decoded, so either failure ends in the same
        // malformed-user-property error.
        MqttUtf8StringImpl value = name == null ? null : MqttUtf8StringImpl.decode(buffer.buf);
        if (value == null) {
            throw new MqttDecoderException("malformed user property");
        }
        builder.add(new UserProperty(new Utf8String(name.toString()), new Utf8String(value.toString())));
        return builder;
    }

    /**
     * current is an Object so the once-only check serves every property type.
     */
    static String decodeString(Object current, PacketBuffer buffer, String name) throws MqttDecoderException {
        checkOnce(current, name);
        MqttUtf8StringImpl value = MqttUtf8StringImpl.decode(buffer.buf);
        if (value == null) {
            throw new MqttDecoderException("malformed UTF-8 string for " + name);
        }
        return value.toString();
    }

    private static void checkOnce(Object current, String name) throws MqttDecoderException {
        if (current != null) {
            // Duplicates carry PROTOCOL_ERROR, unlike the malformed-data errors, which use the
            // message-only constructor.
            throw new MqttDecoderException(Mqtt5DisconnectReasonCode.PROTOCOL_ERROR, name + " must not be included more than once");
        }
    }

    static void checkProblemInformationRequested(String name, DecoderContext context) throws MqttDecoderException {
        if (!context.isProblemInformationRequested()) {
            throw new MqttDecoderException(Mqtt5DisconnectReasonCode.PROTOCOL_ERROR,
                    name + " must not be included if problem information is not requested");
        }
    }
}
