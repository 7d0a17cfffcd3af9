/*
 * An immutable holder of the protocol version, set once; code that picks a handler reads it
 * through getMqttVersion.
 */
package app;

import com.hivemq.client.mqtt.MqttVersion;

/** An MQTT client's settings; the protocol handler is chosen by its MQTT version. */
public final class ClientConfig {
    private final MqttVersion mqttVersion;

    public ClientConfig(MqttVersion mqttVersion) {
        this.mqttVersion = mqttVersion;
    }

    public MqttVersion getMqttVersion() {
        return mqttVersion;
    }
}
