/*
 * Feeds hand-built MQTT 5 packet bodies to the PUBREL, packet-id and AUTH decoders. The bytes
 * helper casts each int to a byte, so values such as 0x92 can be written directly.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;
import com.hivemq.client.mqtt.mqtt5.message.auth.Mqtt5AuthReasonCode;
import com.hivemq.client.mqtt.mqtt5.message.disconnect.Mqtt5DisconnectReasonCode;
import com.hivemq.client.mqtt.mqtt5.message.publish.pubrel.Mqtt5PubRelReasonCode;

import io.netty.buffer.Unpooled;

import org.junit.Test;

public class MqttDecodersTest {
    private static PacketBuffer bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) b[i] = (byte) values[i];
        return new PacketBuffer(Unpooled.wrappedBuffer(b));
    }

    @Test
    public void pubRelReadsIdReasonStringAndUserProperties() throws Exception {
        DecoderContext context = new DecoderContext(true);
        // 0x62 is the PUBREL fixed header. After id 5 and reason 0x92 come 12 property bytes: the
        // reason string ok (1 + 2 + 2) and the user property a, b (1 + 2 + 1 + 2 + 1).
        PubRelMessage message = (PubRelMessage) new PubRelDecoder().decode(0x62, bytes(0, 5, 0x92, 12,
                0x1F, 0, 2, 'o', 'k', 0x26, 0, 1, 'a', 0, 1, 'b'), context);
        assertEquals(5, message.packetIdentifier);
        assertSame(Mqtt5PubRelReasonCode.PACKET_IDENTIFIER_NOT_FOUND, message.reasonCode);
        assertEquals("ok", message.reasonString.toString());
        assertEquals("b", message.userProperties.list.get(0).value.toString());

        // A body of only the packet id leaves out the reason code and properties, so the default
        // reason code applies.
        PubRelMessage bare = new PubRelDecoder().decodePubRel(0x62, bytes(0, 7), context);
        assertSame(PubRelMessage.DEFAULT_REASON_CODE, bare.reasonCode);
        assertNull(bare.reasonString);
        try {
            // A context built from false makes that same reason string property a protocol error.
            new PubRelDecoder().decode(0x62, bytes(0, 5, 0, 4, 0x1F, 0, 1, 'x'), new DecoderContext(false));
            fail();
        } catch (MqttDecoderException e) {
            assertSame(Mqtt5DisconnectReasonCode.PROTOCOL_ERROR, e.getReasonCode());
        }
    }

    @Test
    public void packetIdDecoderNeedsExactlyTwoBytes() throws Exception {
        // The id is read big-endian, so 0x12, 0x34 gives 0x1234, and a third byte is rejected.
        assertEquals(0x1234, new PacketIdMessageDecoder().decode(0x40, bytes(0x12, 0x34)).packetIdentifier);
        try {
            new PacketIdMessageDecoder().decode(0x40, bytes(0x12, 0x34, 0));
            fail();
        } catch (MqttDecoderException expected) {
        }
    }

    @Test
    public void authNeedsItsMethod() throws Exception {
        // Property length 12 covers the method SCRM (1 + 2 + 4) and two data bytes (1 + 2 + 2).
        AuthMessage message = new AuthMessageDecoder().parse(0xF0, bytes(0x18, 12,
                0x15, 0, 4, 'S', 'C', 'R', 'M', 0x16, 0, 2, 1, 2), new DecoderContext(false));
        assertSame(Mqtt5AuthReasonCode.CONTINUE_AUTHENTICATION, message.reasonCode);
        assertEquals("SCRM", message.method.toString());
        assertEquals(2, message.data.remaining());
        try {
            // Reason 0x18 with no properties lacks the method, which is a protocol error.
            new AuthMessageDecoder().decode(0xF0, bytes(0x18, 0), new DecoderContext(false));
            fail();
        } catch (MqttDecoderException e) {
            assertSame(Mqtt5DisconnectReasonCode.PROTOCOL_ERROR, e.getReasonCode());
        }
    }
}
