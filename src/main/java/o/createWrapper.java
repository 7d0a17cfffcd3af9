package o;

import com.hivemq.client.mqtt.datatypes.MqttQos;

public interface createWrapper extends EditorInfoCompat$Api30Impl {
    boolean ready = initReady();

    // Touches MqttQos so it is initialized together with this interface.
    static boolean initReady() {
        MqttQos mqttQos = MqttQos.AT_MOST_ONCE;
        return true;
    }
}
