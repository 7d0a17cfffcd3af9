/*
 * Checks that the long-press reaction event becomes a flat property map keyed by field name. The
 * map always carries the event name and leaves out every null field, whether the mask dropped it
 * or it was never set.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ChatReactionLongPressTest {

    @Test
    public void toMapNamesTheEventAndLeavesNullFieldsOut() {
        Map<String, Object> expected = new HashMap<>();
        expected.put("eventName", "ChatReactionLongPress");
        expected.put("channelUrl", "group_1");
        expected.put("senderId", 42L);
        // Mask 2 drops the message id.
        ChatReactionLongPress event = new ChatReactionLongPress(new ChannelUrl("group_1"), new MessageId("m1"), new SenderId(42L), 2);
        assertEquals(expected, event.toMap());

        Map<String, Object> nameOnly = new HashMap<>();
        nameOnly.put("eventName", "ChatReactionLongPress");
        // The no-argument event has every field null, so only the name remains.
        assertEquals(nameOnly, new ChatReactionLongPress().toMap());
    }
}
