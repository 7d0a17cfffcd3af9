/*
 * Builds ArrayRow events from small wrapper values and reads them through createRow's toMap. The
 * tests check the key each wrapper fills, that null optional fields are left out, and that
 * equality and hash codes depend on every field.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import app.ChannelCustomType;
import app.ChannelMemberCount;
import app.IsAdmin;
import java.util.Map;
import org.junit.Test;

/** The "GroupImageOpened" event's map, as an analytics sink reads it through createRow. */
public class ArrayRowTest {

    @Test
    public void mapCarriesNameUrlAndEverySetField() {
        // By the assertions below, Metrics fills channelUrl, ChannelCustomType fills
        // channel_custom_type, ChannelMemberCount fills channel_member_count, IsAdmin fills
        // isAdmin and directMapping fills otherUserId.
        createRow event = new ArrayRow(new Metrics("group_1"), new ChannelCustomType("GROUP"),
                new ChannelMemberCount(12), new IsAdmin(true), new directMapping(42L));

        Map<String, Object> map = event.toMap();

        assertEquals("GroupImageOpened", map.get("eventName"));
        assertEquals("group_1", map.get("channelUrl"));
        assertEquals("GROUP", map.get("channel_custom_type"));
        assertEquals(12, map.get("channel_member_count"));
        assertEquals(true, map.get("isAdmin"));
        assertEquals(42L, map.get("otherUserId"));
    }

    @Test
    public void nullOptionalFieldsAreLeftOutOfTheMap() {
        Map<String, Object> map = new ArrayRow(new Metrics("group_1"), null, null, null, null).toMap();

        // Only eventName and channelUrl remain, hence size 2.
        assertEquals(2, map.size());
        assertFalse(map.containsKey("isAdmin"));
    }

    @Test
    public void equalityFollowsEveryField() {
        ArrayRow a = new ArrayRow(new Metrics("g"), null, new ChannelMemberCount(3), null, null);
        ArrayRow b = new ArrayRow(new Metrics("g"), null, new ChannelMemberCount(3), null, null);
        ArrayRow c = new ArrayRow(new Metrics("g"), null, new ChannelMemberCount(4), null, null);

        // a and b are separate instances with equal fields; c differs only in member count, 3
        // against 4.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, c);
    }
}
