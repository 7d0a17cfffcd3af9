/*
 * Decodes a packet whose body is only a packet identifier. The header flags must be 0 and the
 * remaining length is checked against 2 before the identifier is read. The three-argument decode
 * ignores the decoder context and delegates to the two-argument one.
 */
package app;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;

@Scoped
public class PacketIdMessageDecoder implements MessageDecoder {

    @Override
    public DecodedMessage decode(int fullHeaderWithPartialPayloadLength, PacketBuffer in, DecoderContext state)
            throws MqttDecoderException {
        return decode(fullHeaderWithPartialPayloadLength, in);
    }

    @Injectable
    PacketIdMessageDecoder() {

    }

    public PacketIdMessage decode(
            final int fullHeaderWithPartialPayloadLength,
            final PacketBuffer in)
            throws MqttDecoderException {
        DecoderChecks.checkFlags(0, fullHeaderWithPartialPayloadLength);
        // The body is exactly one unsigned 16-bit packet identifier.
        DecoderChecks.checkRemainingLength(2, in.readableBytes());
        // readUnsignedShort yields an identifier in the range 0 to 65535.
        return PacketIdMessages.of(in.readUnsignedShort());
    }
}
