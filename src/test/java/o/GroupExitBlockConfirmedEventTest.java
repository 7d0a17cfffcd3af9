/*
 * Checks how group chat analytics events turn into maps. GroupExitBlockConfirmedEvent produces an
 * eventName entry plus one entry per property that is set, drops properties that are null, and is
 * an app.AnalyticsEvent. JumpToBottomClicked is compared by value across all of its properties.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.ChannelMemberCount;
import app.IsAdmin;

import java.util.Map;

import org.junit.Test;

public class GroupExitBlockConfirmedEventTest {

    @Test
    public void leavesUnsetOptionalPropertiesOutOfTheMap() {
        GroupExitBlockConfirmedEvent event = new GroupExitBlockConfirmedEvent(new ChannelUrl("sb_1"), null,
                new ChannelMemberCount(4), new IsAdmin(true), new OtherUserId(77L));
        Map<String, Object> map = event.toMap();
        assertEquals("GroupExitBlockConfirmed", map.get("eventName"));
        assertEquals("sb_1", map.get("channelUrl"));
        // The null second constructor argument leaves its key out of the map entirely rather than
        // storing a null value.
        assertFalse(map.containsKey("channel_custom_type"));
        // The wrapper types are unwrapped in the map, so the values are a plain Integer, Boolean
        // and Long, not ChannelMemberCount, IsAdmin or OtherUserId objects.
        assertEquals(4, map.get("channel_member_count"));
        assertEquals(true, map.get("isAdmin"));
        assertEquals(77L, map.get("other_user_id"));
        assertTrue(event instanceof app.AnalyticsEvent);
    }

    @Test
    public void jumpToBottomEqualityFollowsEveryProperty() {
        JumpToBottomClicked a = new JumpToBottomClicked(new ChannelUrl("sb_1"), null, new ChannelMemberCount(2), null, null);
        JumpToBottomClicked b = new JumpToBottomClicked(new ChannelUrl("sb_1"), null, new ChannelMemberCount(2), null, null);
        JumpToBottomClicked c = new JumpToBottomClicked(new ChannelUrl("sb_1"), null, new ChannelMemberCount(3), null, null);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, c);
        // Three entries fit the event name plus the two non-null properties, with the three null
        // ones omitted.
        assertEquals(3, a.toMap().size());
    }
}
