/*
 * Returns the current MQTT client state each time invoke is called.
 */
package o;

import com.hivemq.client.mqtt.MqttClientState;

public interface StateProvider {
   MqttClientState invoke();
}
