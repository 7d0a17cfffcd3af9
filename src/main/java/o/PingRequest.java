package o;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

/**
 * Stateless holder for the constant below.
 */
public final class PingRequest {

    /**
     * @return the type of a MQTT 5 pingreq message.
     */
    public static Mqtt5MessageType pingRequestType() {
        return Mqtt5MessageType.PINGREQ;
    }
}
