/*
 * Stateless MQTT 5 PINGREQ message shared as the single instance Instrument; the private
 * constructor blocks any other, so identity equality is enough.
 */
package o;

import com.hivemq.client.internal.mqtt.message.MqttMessage;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.ping.Mqtt5PingReq;

public class MqttPingReq implements MqttMessage, Mqtt5PingReq {

    public static final MqttPingReq Instrument = new MqttPingReq();

    private MqttPingReq() {}

    @Override
    public int hashCode() {
        // The hash is a constant taken from the PINGREQ enum ordinal, which agrees with identity
        // equals because there is only one instance.
        return Mqtt5MessageType.PINGREQ.ordinal();
    }

    @Override
    public boolean equals(final Object obj) {
        return this == obj;
    }

    @Override
    public String toString() {
        return "MqttPingReq{" + '}';
    }

    @Override
    public Mqtt5MessageType getType() {
        return Mqtt5MessageType.PINGREQ;
    }
}
