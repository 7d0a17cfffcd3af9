/*
 * Checks that PubrelDecoder returns the MqttPingResp singleton for a packet with flags 0 and an
 * empty body. It throws MqttDecoderException when a flag bit is set or a body byte is left over.
 */
package o;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;
import com.hivemq.client.internal.mqtt.message.ping.MqttPingResp;

import io.netty.buffer.Unpooled;

import org.junit.Test;

public class PubrelDecoderTest {
    private final PubrelDecoder decoder = new PubrelDecoder();

    @Test
    public void decodesAnEmptyBodyWithZeroFlagsAsThePingResponse() throws MqttDecoderException {
        // The last argument may be null for this packet.
        assertSame(MqttPingResp.INSTANCE, decoder.decode(0, Unpooled.buffer(0), null));
    }

    @Test
    public void rejectsSetFlagsAndLeftoverBytes() {
        assertThrows(MqttDecoderException.class, () -> decoder.decode(1, Unpooled.buffer(0), null));
        // A single leftover byte is enough to fail.
        assertThrows(MqttDecoderException.class, () -> decoder.decode(0, Unpooled.wrappedBuffer(new byte[]{0}), null));
    }
}
