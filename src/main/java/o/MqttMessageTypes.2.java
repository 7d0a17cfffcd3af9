/*
 * Exposes the MQTT 5 DISCONNECT message type through a static getter; loading the class first
 * touches DisconnectDefaults through its static block.
 */
package o;

import com.android.tools.r8.annotations.SynthesizedClassV2;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.disconnect.Mqtt5DisconnectReasonCode;

@SynthesizedClassV2(kind = 7, versionHash = "5e5398f0546d1d7afd62641edb14d82894f11ddc41bce363a0c8d0dac82c9c5a")
public final class MqttMessageTypes {

	// Reading the default reason code initializes the disconnect defaults.
	static {
		Mqtt5DisconnectReasonCode code = DisconnectDefaults.REASON_CODE;
	}

	public static Mqtt5MessageType getMessageType() {
		return Mqtt5MessageType.DISCONNECT;
	}
}
