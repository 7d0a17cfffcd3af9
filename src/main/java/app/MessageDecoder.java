/*
 * Declares one decoding step, from packet flags and the remaining bytes to a message; it can fail
 * with MqttDecoderException.
 */
package app;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;

/** Reads the variable header and payload of one MQTT packet type. */
public interface MessageDecoder {
    DecodedMessage decode(int flags, PacketBuffer buffer, DecoderContext context) throws MqttDecoderException;
}
