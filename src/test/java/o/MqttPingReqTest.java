/*
 * A single ping request instance reports the PINGREQ type and hashes to that type's ordinal. It is
 * a different object from the client library's own ping request singleton.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

import org.junit.Test;

public class MqttPingReqTest {
    @Test
    public void theSingleInstanceIsAPingRequest() {
        assertEquals(Mqtt5MessageType.PINGREQ, MqttPingReq.Instrument.getType());
        assertEquals(Mqtt5MessageType.PINGREQ.ordinal(), MqttPingReq.Instrument.hashCode());
        assertNotEquals(MqttPingReq.Instrument, com.hivemq.client.internal.mqtt.message.ping.MqttPingReq.INSTANCE);
    }
}
