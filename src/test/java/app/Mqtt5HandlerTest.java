/*
 * Checks that Mqtt5Handler.create picks the handler type from the client config's MQTT version
 * alone.
 */
package app;

import static org.junit.Assert.assertTrue;

import com.hivemq.client.mqtt.MqttVersion;

import org.junit.Test;

/** A client on MQTT 3.1.1 gets the 3.1.1 handler; any other version the MQTT 5 one. */
public class Mqtt5HandlerTest {

    @Test
    public void handlerFollowsTheClientsVersion() {
        // Fresh default connect and session configs keep the version as the only difference
        // between the two calls.
        assertTrue(Mqtt5Handler.create(new ClientConfig(MqttVersion.MQTT_3_1_1), new ConnectConfig(), new SessionConfig()) instanceof Mqtt3Handler);
        assertTrue(Mqtt5Handler.create(new ClientConfig(MqttVersion.MQTT_5_0), new ConnectConfig(), new SessionConfig()) instanceof Mqtt5Handler);
    }
}
