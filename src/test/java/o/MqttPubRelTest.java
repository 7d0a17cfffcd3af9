/*
 * A PUBREL message compares by reason code and reason string, and equal messages share a hash
 * code. For a SUCCESS release without a reason string, toString shows only the packet identifier.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttUtf8StringImpl;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;
import com.hivemq.client.mqtt.mqtt5.message.publish.pubrel.Mqtt5PubRelReasonCode;

import org.junit.Test;

public class MqttPubRelTest {
    /**
     * Builds a release with packet identifier 3 and no user properties, where a null reason means
     * no reason string.
     */
    private static MqttPubRel pubRel(Mqtt5PubRelReasonCode code, String reason) {
        return new MqttPubRel(3, code, reason == null ? null : MqttUtf8StringImpl.of(reason), MqttUserPropertiesImpl.NO_USER_PROPERTIES);
    }

    @Test
    public void equalsFollowsReasonCodeAndReasonString() {
        MqttPubRel success = pubRel(Mqtt5PubRelReasonCode.SUCCESS, null);
        assertEquals(success, pubRel(Mqtt5PubRelReasonCode.SUCCESS, null));
        assertEquals(success.hashCode(), pubRel(Mqtt5PubRelReasonCode.SUCCESS, null).hashCode());
        assertNotEquals(success, pubRel(Mqtt5PubRelReasonCode.PACKET_IDENTIFIER_NOT_FOUND, null));
        assertNotEquals(success, pubRel(Mqtt5PubRelReasonCode.SUCCESS, "why"));
        assertEquals(Mqtt5MessageType.PUBREL, success.getType());
        assertEquals("MqttPubRel{packetIdentifier=3}", success.toString());
    }
}
