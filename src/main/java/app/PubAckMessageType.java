/*
 * Supplies the MQTT 5 PUBACK message type constant through a static accessor.
 */
package app;

import com.android.tools.r8.annotations.SynthesizedClassV2;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

@SynthesizedClassV2(kind = 7, versionHash = "")
public final class PubAckMessageType {
    public static Mqtt5MessageType get() {
        return Mqtt5MessageType.PUBACK;
    }
}
