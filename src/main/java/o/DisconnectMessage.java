/*
 * Singleton MQTT 3 DISCONNECT message: the private constructor leaves INSTANCE as the only object,
 * so equals is identity and toString shows no fields.
 */
package o;

import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.message.disconnect.MqttDisconnect;
import com.hivemq.client.mqtt.mqtt3.message.Mqtt3MessageType;
import com.hivemq.client.mqtt.mqtt3.message.disconnect.Mqtt3Disconnect;
import com.hivemq.client.mqtt.mqtt5.message.disconnect.Mqtt5DisconnectReasonCode;

public class DisconnectMessage implements Mqtt3Disconnect {
    public static final DisconnectMessage INSTANCE;

    static {
        new MqttDisconnect(Mqtt5DisconnectReasonCode.NORMAL_DISCONNECTION, -1L, null, null, MqttUserPropertiesImpl.NO_USER_PROPERTIES);
        INSTANCE = new DisconnectMessage();
    }

    private DisconnectMessage() {
    }

    @Override
    public int hashCode() {
        // A constant, the DISCONNECT type's ordinal, which agrees with identity equality.
        return Mqtt3MessageType.DISCONNECT.ordinal();
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public String toString() {
        return "MqttDisconnect{}";
    }
}
