package o;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderContext;
import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;
import com.hivemq.client.internal.mqtt.message.MqttMessage;

import io.netty.buffer.ByteBuf;

/**
 * Single-method interface whose resolve may fail with MqttDecoderException (HiveMQ's message decoder:
 * it reads a message from Netty's ByteBuf in HiveMQ's decoder context).
 */
public interface ViewPropertyAnimatorListener {
   MqttMessage resolve(int value, ByteBuf adapter, MqttDecoderContext listenerAdapter) throws MqttDecoderException;
}
