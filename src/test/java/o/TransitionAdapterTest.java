/*
 * Checks that the adapter builds the property map for a chat reaction event from wrapped values,
 * with a fixed event name. The same expected map is reused for the bare case, with the unset keys
 * removed.
 */
package o;

import static org.junit.Assert.assertEquals;

import app.IsAdmin;
import app.MessageType;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

/** The reaction-selected event sends its required properties and only the optional ones that are set. */
public class TransitionAdapterTest {

    @Test
    public void optionalPropertiesAreLeftOutWhenUnset() {
        // All six values are given. Each wrapper's value appears under its own key, and the sender
        // id stays a long.
        Map<String, Object> full = new TransitionAdapter(new ChannelUrl("ch"), new IsAdmin(true), new MessageId("m1"),
                new MessageType("text"), new ReactionId("r9"), new SenderId(7L)).toMap();
        Map<String, Object> expected = new HashMap<>();
        expected.put("eventName", "ChatReactionSelected");
        expected.put("channelUrl", "ch");
        expected.put("isAdmin", true);
        expected.put("messageId", "m1");
        expected.put("messageType", "text");
        expected.put("reactionId", "r9");
        expected.put("senderId", 7L);
        assertEquals(expected, full);

        // Null for the admin flag, message type and sender id leaves those keys out entirely
        // rather than mapping them to null.
        Map<String, Object> bare = new TransitionAdapter(new ChannelUrl("ch"), null, new MessageId("m1"), null, new ReactionId("r9"), null).toMap();
        expected.remove("isAdmin");
        expected.remove("messageType");
        expected.remove("senderId");
        assertEquals(expected, bare);
    }
}
