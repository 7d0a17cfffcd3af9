/*
 * Checks SizedBufferWriter's encode. It asks sizeOf for the remaining length, allocates a buffer
 * capped at the whole packet size, and lets writeBody fill it. It throws MqttEncodeException when
 * the packet exceeds the context's maximum packet size. TypedSizeWriter is checked the same way
 * for a message that carries only a type and a packet identifier, using encoder contexts built
 * with a chosen maximum.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.hivemq.client.internal.mqtt.codec.encoder.MqttEncoderContext;
import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.message.MqttMessage;
import com.hivemq.client.internal.mqtt.message.publish.pubrel.MqttPubRel;
import com.hivemq.client.mqtt.exceptions.MqttEncodeException;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.UnpooledByteBufAllocator;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.junit.Test;

public class SizedBufferWriterTest {
    /**
     * A fixed PUBREL with packet identifier 0x1234 and no user properties, shared by both tests.
     */
    private static final MqttPubRel PUBREL =
            new MqttPubRel(0x1234, MqttPubRel.DEFAULT_REASON_CODE, null, MqttUserPropertiesImpl.NO_USER_PROPERTIES);

    // HiveMQ's encoder context is built by its own pipeline; its constructor and setter are package-private.
    private static MqttEncoderContext context(int maximumPacketSize) throws Exception {
        Constructor<MqttEncoderContext> constructor = MqttEncoderContext.class.getDeclaredConstructor(ByteBufAllocator.class);
        constructor.setAccessible(true);
        MqttEncoderContext context = constructor.newInstance(UnpooledByteBufAllocator.DEFAULT);
        Method setter = MqttEncoderContext.class.getDeclaredMethod("setMaximumPacketSize", int.class);
        setter.setAccessible(true);
        setter.invoke(context, maximumPacketSize);
        return context;
    }

    @Test
    public void sizesTheBufferToTheWholePacketAndRefusesPacketsOverTheLimit() throws Exception {
        // The one-element array lets the anonymous writer report the remaining length it was
        // given.
        int[] bodySize = new int[1];
        SizedBufferWriter<MqttPubRel> writer = new SizedBufferWriter<MqttPubRel>() {
            @Override
            int sizeOf(MqttPubRel message) {
                // Two body bytes hold the packet identifier; adding one type byte and one length
                // byte gives a 4-byte packet.
                return 2;
            }

            @Override
            void writeBody(MqttPubRel message, ByteBuf buffer, int remainingLength) {
                bodySize[0] = remainingLength;
                buffer.writeByte(0x62).writeByte(remainingLength).writeShort(message.getPacketIdentifier());
            }
        };

        // A limit of 4 fits exactly, while the limit of 3 further down is one byte short and is
        // refused.
        ByteBuf buffer = writer.encode(PUBREL, context(4));
        assertEquals(2, bodySize[0]);
        assertEquals(4, buffer.maxCapacity());
        // The four bytes in order are the type byte, the remaining length 2 and the two identifier
        // bytes.
        assertEquals("62021234", ByteBufUtil.hexDump(buffer));
        buffer.release();

        assertThrows(MqttEncodeException.class, () -> writer.encode(PUBREL, context(3)));
    }

    @Test
    public void writesTypeLengthAndPacketIdentifierInFourBytes() throws Exception {
        // Only the type byte is supplied; the writer adds the length and the packet identifier
        // itself, as the four bytes below show.
        SizedBufferWriter.TypedSizeWriter<MqttPubRel> writer = new SizedBufferWriter.TypedSizeWriter<MqttPubRel>() {
            @Override
            int getType() {
                return 0x62;
            }
        };

        ByteBuf buffer = writer.encode((MqttMessage) PUBREL, context(4));
        byte[] bytes = new byte[buffer.readableBytes()];
        // readBytes returns the same buffer, so it is released right after the copy.
        buffer.readBytes(bytes).release();
        assertArrayEquals(new byte[] {0x62, 2, 0x12, 0x34}, bytes);

        assertThrows(MqttEncodeException.class, () -> writer.encode((MqttMessage) PUBREL, context(3)));
    }
}
