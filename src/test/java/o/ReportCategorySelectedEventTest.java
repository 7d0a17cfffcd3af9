/*
 * Checks the map of the report-category event. It holds a fixed event name plus one entry for each
 * wrapped property, each unwrapped to its raw value, and no property may be null.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.ChannelCustomType;
import app.MessageType;

import org.junit.Test;

import java.util.Map;

public class ReportCategorySelectedEventTest {
    @Test
    public void mapNamesTheCategoryAndTheReportedMessage() {
        Map<String, Object> map = new ReportCategorySelectedEvent(new ReportCategory("Spam"),
                new ChannelUrl("sendbird_group_1"), new ChannelCustomType("group"),
                new MessageType("text"), new SenderId(42L)).toMap();

        // The keys mix camelCase, a capitalised ReportCategory and snake_case channel_custom_type,
        // so each key is pinned exactly.
        assertEquals("ReportCategorySelected", map.get("eventName"));
        assertEquals("Spam", map.get("ReportCategory"));
        assertEquals("sendbird_group_1", map.get("channelUrl"));
        assertEquals("group", map.get("channel_custom_type"));
        assertEquals("text", map.get("messageType"));
        // The sender id stays a Long in the map, not a string.
        assertEquals(42L, map.get("senderId"));
    }

    @Test
    public void everyPropertyIsRequired() {
        // A null sender id fails when the event is constructed, before toMap is ever called.
        assertThrows(NullPointerException.class, () -> new ReportCategorySelectedEvent(
                new ReportCategory("Spam"), new ChannelUrl("c"), new ChannelCustomType("group"),
                new MessageType("text"), null));
    }
}
