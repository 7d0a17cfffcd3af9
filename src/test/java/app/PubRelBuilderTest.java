/*
 * Tests that PubRelBuilder answers a received PUBREC with a PUBREL for the same packet id, here 7.
 */
package app;

import static org.junit.Assert.assertEquals;

import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.message.publish.pubrec.MqttPubRec;
import com.hivemq.client.mqtt.mqtt5.message.publish.pubrec.Mqtt5PubRecReasonCode;
import com.hivemq.client.mqtt.mqtt5.message.publish.pubrel.Mqtt5PubRelReasonCode;

import o.MqttPubRel;

import org.junit.Test;

public class PubRelBuilderTest {
    @Test
    public void releasesThePacketIdOfTheReceivedPubRec() {
        MqttPubRec pubRec = new MqttPubRec(7, Mqtt5PubRecReasonCode.SUCCESS, null, MqttUserPropertiesImpl.NO_USER_PROPERTIES);
        MqttPubRel pubRel = new PubRelBuilder(pubRec).build();
        // Equality covers all four fields, so the PUBREL must carry SUCCESS, no reason string and
        // no user properties.
        assertEquals(new MqttPubRel(7, Mqtt5PubRelReasonCode.SUCCESS, null, MqttUserPropertiesImpl.NO_USER_PROPERTIES), pubRel);
        assertEquals(7, pubRel.getPacketIdentifier());
    }
}
