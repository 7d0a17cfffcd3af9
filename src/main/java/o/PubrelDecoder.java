/*
 * Singleton MQTT decoder that accepts only an empty packet with zero fixed-header flags and maps
 * it to the shared MqttPingResp.INSTANCE. decode forwards to decodePacket, whose two checks run in
 * order, so a bad flag value fails before the length is examined.
 */
package o;

import app.InjectConstructor;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderContext;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttMessageDecoder;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttMessageDecoderUtil;
import com.hivemq.client.internal.mqtt.message.MqttMessage;
import com.hivemq.client.internal.mqtt.message.ping.MqttPingResp;

import io.netty.buffer.ByteBuf;

import javax.inject.Singleton;

@Singleton
public class PubrelDecoder implements MqttMessageDecoder {
    @InjectConstructor
    PubrelDecoder() {
    }

    /**
     * The first argument must be 0 and no bytes may remain. Any other input throws; otherwise this
     * returns the single MqttPingResp.INSTANCE value.
     */
    public MqttPingResp decodePacket(int available, ByteBuf inputMsg) throws MqttDecoderException {
        MqttMessageDecoderUtil.checkFixedHeaderFlags(0, available);
        MqttMessageDecoderUtil.checkRemainingLength(0, inputMsg.readableBytes());
        return MqttPingResp.INSTANCE;
    }

    /**
     * Forwards flags and buffer to decodePacket and returns its result typed as MqttMessage.
     */
    @Override
    public MqttMessage decode(int available, ByteBuf inputMsg, MqttDecoderContext decodeContext) throws MqttDecoderException {
        return decodePacket(available, inputMsg);
    }
}
