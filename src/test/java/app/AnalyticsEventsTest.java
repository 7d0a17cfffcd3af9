/*
 * Checks how analytics events turn into maps: every set property appears under its own key beside
 * an eventName holding the class name, null optional properties are left out, and events compare
 * equal by their properties.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import java.util.Map;
import o.ChannelUrl;
import o.ErrorCode;
import o.ErrorMessage;
import o.OtherUserId;
import o.SenderId;
import org.junit.Test;

public class AnalyticsEventsTest {

    @Test
    public void messageCopiedMapsEverySetPropertyUnderItsName() {
        AnalyticsEvent event = new MessageCopied(new ChannelUrl("chan-1"), new ChannelCustomType("group"),
                new ChannelMemberCount(4), new IsAdmin(true), new MessageType("text"), new OtherUserId(7L),
                new SenderId(9L));
        Map<String, Object> map = event.toMap();
        assertEquals("MessageCopied", map.get("eventName"));
        assertEquals("chan-1", map.get("channelUrl"));
        // Keys mix snake_case and camelCase, so each is asserted exactly as the map holds it.
        assertEquals("group", map.get("channel_custom_type"));
        // Values keep their boxed types, an Integer here and Longs for the user IDs, so 4 and 4L
        // would not match.
        assertEquals(4, map.get("channel_member_count"));
        assertEquals(true, map.get("isAdmin"));
        assertEquals("text", map.get("messageType"));
        assertEquals(7L, map.get("other_user_id"));
        assertEquals(9L, map.get("senderId"));
    }

    @Test
    public void optionalPropertiesLeftNullAreOmitted() {
        // With all four optionals null, only eventName and channelUrl remain, giving size 2.
        Map<String, Object> map = new MediaSelectorOpened(new ChannelUrl("chan-2"), null, null, null, null).toMap();
        assertEquals(2, map.size());
        assertFalse(map.containsKey("isAdmin"));
        assertEquals("chan-2", new GroupJoinPreviewLoaded(new ChannelUrl("chan-2")).toMap().get("channelUrl"));
    }

    @Test
    public void groupOpenFailedAlwaysCarriesItsErrorCode() {
        // errorCode is never dropped: with every optional null the map holds eventName, channelUrl
        // and errorCode, so 3.
        Map<String, Object> bare = new GroupOpenFailed(new ChannelUrl("chan-3"), null, null, new ErrorCode(404),
                null, null, null).toMap();
        assertEquals(3, bare.size());
        assertEquals("GroupOpenFailed", bare.get("eventName"));
        assertEquals(404, bare.get("errorCode"));
        Map<String, Object> full = new GroupOpenFailed(new ChannelUrl("chan-3"), new ChannelCustomType("group"),
                new ChannelMemberCount(2), new ErrorCode(500), new ErrorMessage("gone"), new IsAdmin(false),
                new OtherUserId(3L)).toMap();
        assertEquals("gone", full.get("errorMessage"));
        assertEquals(3L, full.get("other_user_id"));
        // Seven set properties plus eventName make 8.
        assertEquals(8, full.size());
    }

    @Test
    public void eventsWithEqualPropertiesAreEqual() {
        assertEquals(new GroupJoinPreviewLoaded(new ChannelUrl("a")), new GroupJoinPreviewLoaded(new ChannelUrl("a")));
        // A single differing property makes two events unequal.
        assertNotEquals(new MediaSelectorOpened(new ChannelUrl("a"), null, null, new IsAdmin(true), null),
                new MediaSelectorOpened(new ChannelUrl("a"), null, null, new IsAdmin(false), null));
    }
}
