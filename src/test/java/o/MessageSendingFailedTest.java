/*
 * An event built from wrapped values flattens into a property map. eventName holds the event's
 * name, and fields that are null are left out. Keys mix camelCase and snake_case, so each must be
 * looked up exactly as spelled. Events compare by value.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import app.ChannelCustomType;

import java.util.Map;

import org.junit.Test;

public class MessageSendingFailedTest {

    @Test
    public void propertiesNameTheEventAndLeaveOutAbsentValues() {
        // Of the seven arguments, three are null, so the map holds the event name plus four set
        // values, which gives size 5.
        MessageSendingFailed event = new MessageSendingFailed(new ChannelUrl("sendbird_group_1"), new ChannelCustomType("dm"), null, new ErrorCode(800101), null, null, new OtherUserId(7L));
        Map<String, Object> map = event.toMap();
        assertEquals("MessageSendingFailed", map.get("eventName"));
        assertEquals("sendbird_group_1", map.get("channelUrl"));
        assertEquals("dm", map.get("channel_custom_type"));
        assertEquals(800101, map.get("errorCode"));
        assertEquals(7L, map.get("other_user_id"));
        assertFalse(map.containsKey("errorMessage"));
        assertFalse(map.containsKey("isAdmin"));
        assertEquals(5, map.size());
    }

    @Test
    public void eventsWithTheSameValuesAreEqual() {
        // Events built from equal wrapped values are equal and share a hash code, so the wrappers
        // must compare by value; changing only the error code breaks equality.
        MessageSendingFailed a = new MessageSendingFailed(new ChannelUrl("c"), null, null, new ErrorCode(1), new ErrorMessage("m"), null, null);
        MessageSendingFailed b = new MessageSendingFailed(new ChannelUrl("c"), null, null, new ErrorCode(1), new ErrorMessage("m"), null, null);
        MessageSendingFailed c = new MessageSendingFailed(new ChannelUrl("c"), null, null, new ErrorCode(2), new ErrorMessage("m"), null, null);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, c);
    }
}
