/*
 * Builds UNSUBSCRIBE messages from topic filter strings and checks three things. Two messages with
 * the same filters in the same order are equal and hash alike. Their text lists the filters. A
 * copy carrying a packet identifier still points back to the message it came from.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import com.hivemq.client.internal.mqtt.datatypes.MqttTopicFilterImpl;
import com.hivemq.client.internal.mqtt.datatypes.MqttUserPropertiesImpl;
import com.hivemq.client.internal.util.collections.ImmutableList;
import com.hivemq.client.mqtt.mqtt5.message.Mqtt5MessageType;

import org.junit.Test;

public class MqttUnsubscribeTest {
    /**
     * Parses each string with MqttTopicFilterImpl.of into an immutable list and pairs it with the
     * shared empty user properties, so the filters alone separate one message from another.
     */
    private static MqttUnsubscribe unsubscribe(String... filters) {
        ImmutableList.Builder<MqttTopicFilterImpl> list = ImmutableList.builder();
        for (String filter : filters) {
            list.add(MqttTopicFilterImpl.of(filter));
        }
        return new MqttUnsubscribe(list.build(), MqttUserPropertiesImpl.NO_USER_PROPERTIES);
    }

    @Test
    public void equalityFollowsTheTopicFiltersAndAStatefulCopyCarriesItsPacketId() {
        MqttUnsubscribe unsubscribe = unsubscribe("a/b", "c/#");
        assertEquals(unsubscribe, unsubscribe("a/b", "c/#"));
        assertEquals(unsubscribe.hashCode(), unsubscribe("a/b", "c/#").hashCode());
        // Dropping c/# makes the messages unequal, so every filter counts toward equality, not
        // just the first.
        assertNotEquals(unsubscribe, unsubscribe("a/b"));
        assertEquals("MqttUnsubscribe{topicFilters=[a/b, c/#]}", unsubscribe.toString());

        // getTopicFilter(9) returns a getRowIndex holding packet identifier 9. Its stateless()
        // gives back the very same instance rather than a rebuilt one, and it still reports the
        // UNSUBSCRIBE type.
        getRowIndex stateful = unsubscribe.getTopicFilter(9);
        assertEquals(9, stateful.getPacketIdentifier());
        assertSame(unsubscribe, stateful.stateless());
        assertEquals(Mqtt5MessageType.UNSUBSCRIBE, stateful.getType());
    }
}
