package o;

import com.hivemq.client.internal.mqtt.codec.decoder.MqttDecoderException;

/**
 * Single-method interface whose resolve may fail with MqttDecoderException.
 */
public interface ViewPropertyAnimatorListener {
   setAccessibilityFocused resolve(int value, AbsListViewBindingAdapter adapter, ViewPropertyAnimatorListenerAdapter listenerAdapter) throws MqttDecoderException;
}
