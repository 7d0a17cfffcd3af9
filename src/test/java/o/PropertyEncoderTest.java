/*
 * Exercises the property encoder, which writes optional properties, each prefixed by an
 * identifier, into a ByteWriter and reports their encoded lengths. Each encodeOptional call
 * compares the value with its default and writes nothing when they match. Otherwise it writes the
 * one-byte id followed by the value in fixed-width, length-prefixed or variable-length form. The
 * length helpers are checked against the same byte counts, id included. User-property pairs and a
 * success acknowledgement with no properties are covered too.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5PayloadFormatIndicator;
import com.hivemq.client.mqtt.mqtt5.message.publish.puback.Mqtt5PubAckReasonCode;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class PropertyEncoderTest {

    /**
     * Only the bytes before position were written; the rest of the buffer is spare capacity.
     */
    private static byte[] written(ByteWriter writer) {
        return Arrays.copyOf(writer.buffer, writer.position);
    }

    @Test
    public void defaultValuesAreLeftOutAndOthersCarryTheirId() {
        ByteWriter writer = new ByteWriter();
        // The boolean and short calls pass a value equal to their default, so neither adds bytes
        // to the expected array.
        PropertyEncoder.encodeOptionalBoolean(0x25, true, true, writer);
        PropertyEncoder.encodeOptionalShort(0x21, 65535, 65535, writer);
        PropertyEncoder.encodeOptionalInt(0x02, 60L, 0xFFFFFFFFL, writer);
        PropertyEncoder.encodeOptionalProperty(0x01, Mqtt5PayloadFormatIndicator.UTF_8, writer);
        PropertyEncoder.encodeOptionalProperty(0x09, ByteBuffer.wrap(new byte[] {7, 8}), writer);
        // 200 as a variable integer is 0xC8 0x01: the low seven bits give 72, which with the
        // continuation bit set is 0xC8, and then 200 >> 7 = 1.
        PropertyEncoder.encodeOptionalVariableInt(0x0B, 200, 0, writer);
        // Expected: id 0x02 with 60 in four big-endian bytes, id 0x01 with the indicator as 1, id
        // 0x09 with a two-byte length of 2 and the payload, then id 0x0B with the variable
        // integer.
        assertArrayEquals(new byte[] {0x02, 0, 0, 0, 60, 0x01, 1, 0x09, 0, 2, 7, 8, 0x0B, (byte) 0xC8, 0x01}, written(writer));

        assertEquals(0, PropertyEncoder.optionalBooleanLength(true, true));
        assertEquals(5, PropertyEncoder.optionalLongLength(60L, 0xFFFFFFFFL));
        // One id byte, a two-byte length and the single payload byte give 4.
        assertEquals(4, PropertyEncoder.optionalPropertyLength(ByteBuffer.wrap(new byte[1])));
        assertEquals(3, PropertyEncoder.optionalIntPropertyLength(200, 0));
        // The largest variable integer needs four bytes, so with the id the length is 5.
        assertEquals(5, PropertyEncoder.intPropertyLength(IntEncoder.MAX_VALUE));
        assertEquals(0, PropertyEncoder.optionalPropertyLength((UserProperties) null));
    }

    @Test
    public void userPropertiesAreNameValueStringPairs() {
        UserProperties props = new UserProperties(List.of(Map.entry("k", "v\u00e9")));
        // One id byte, then each string as a two-byte length plus its UTF-8 bytes: "k" takes 3,
        // and "v" followed by é (two bytes) takes 5.
        assertEquals(1 + 3 + 5, PropertyEncoder.propertyLength(props));
        ByteWriter writer = new ByteWriter();
        PropertyEncoder.encodeOptionalProperty(0x26, props, writer);
        // A null set writes nothing, so the expected array ends after the first pair.
        PropertyEncoder.encodeOptionalProperty(0x26, (UserProperties) null, writer);
        assertArrayEquals(new byte[] {0x26, 0, 1, 'k', 0, 3, 'v', (byte) 0xC3, (byte) 0xA9}, written(writer));

        // The created acknowledgement carries the given id, a success code and an empty
        // user-property list.
        PubAckPacket ack = PubAckMessage.create(17);
        assertEquals(17, ack.getPacketIdentifier());
        assertEquals(Mqtt5PubAckReasonCode.SUCCESS, ack.getReasonCode());
        assertEquals(0, ack.getUserProperties().encodedLength());
    }

    @Test(expected = IllegalArgumentException.class)
    public void aVariableIntegerAboveFourBytesIsRejected() {
        // One past the largest value that fits in four variable-integer bytes.
        PropertyEncoder.encodeVariableInt(0x0B, IntEncoder.MAX_VALUE + 1, new ByteWriter());
    }
}
