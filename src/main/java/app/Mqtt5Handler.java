/*
 * Picks the protocol handler for the configured MQTT version: MQTT 3.1.1 goes to Mqtt3Handler, and
 * any other version gets a new Mqtt5Handler.
 */
package app;

import com.hivemq.client.mqtt.MqttVersion;

public class Mqtt5Handler implements VersionedHandler
{
    public static ProtocolHandler create(final ClientConfig clientConfig, final ConnectConfig connectConfig, final SessionConfig sessionConfig) {
        if (clientConfig.getMqttVersion() == MqttVersion.MQTT_3_1_1) {
            return Mqtt3Handler.create(clientConfig, connectConfig, sessionConfig);
        }
        return new Mqtt5Handler();
    }

    private Mqtt5Handler() {}
}
