package o;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;

@Retained
public class PubrelDecoder implements PacketDecoder {
    @Hidden
    PubrelDecoder() {
    }

    /**
     * The first argument must be 0 and no bytes may remain. Any other input throws; otherwise this
     * returns the single DecodeResult.success value.
     */
    public DecodeResult decodePacket(int available, ByteInput inputMsg) throws MqttDecoderException {
        DecoderChecks.checkFlags(0, available);
        DecoderChecks.checkRemainingLength(0, inputMsg.readableBytes());
        return DecodeResult.success;
    }

    @Override
    public Decoded decode(int available, ByteInput inputMsg, DecodeContext decodeContext) throws MqttDecoderException {
        return decodePacket(available, inputMsg);
    }
}
