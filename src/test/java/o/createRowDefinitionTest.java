package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.AnalyticsEvent;
import app.ChannelMemberCount;
import app.IsAdmin;

import java.util.Map;

import org.junit.Test;

public class createRowDefinitionTest {

    @Test
    public void muteFailureMapCarriesOnlyTheGivenProperties() {
        AnalyticsEvent event = new createRowDefinition(new ChannelUrl("sb_9"), null, new ChannelMemberCount(5),
                new ErrorCode(400201), new ErrorMessage("channel not found"), new IsAdmin(false));
        Map<String, Object> map = event.toMap();
        assertEquals("GroupMuteFailed", map.get("eventName"));
        assertEquals("sb_9", map.get("channelUrl"));
        assertEquals(5, map.get("channel_member_count"));
        assertEquals(400201, map.get("errorCode"));
        assertEquals("channel not found", map.get("errorMessage"));
        assertEquals(false, map.get("isAdmin"));
        assertFalse(map.containsKey("channel_custom_type"));
    }

    @Test
    public void maskedConstructorDropsTheMarkedArguments() {
        createRowDefinition masked = new createRowDefinition(new ChannelUrl("sb_9"), null, new ChannelMemberCount(5),
                null, null, new IsAdmin(true), 1 | 4);
        Map<String, Object> map = masked.toMap();
        assertFalse(map.containsKey("channelUrl"));
        assertFalse(map.containsKey("channel_member_count"));
        assertEquals(true, map.get("isAdmin"));
        assertEquals(new createRowDefinition(), new createRowDefinition(null, null, null, null, null, new IsAdmin(true), 32));
        assertNotEquals(masked, new createRowDefinition());
    }

    @Test
    public void doubleTapEventNeedsChannelAndMessageAndOmitsAbsentOnes() {
        initFromRow event = new initFromRow(new ChannelUrl("sb_1"), null, null, null, new fixed("m-7"), null,
                new markWidgets(42L));
        Map<String, Object> map = event.toMap();
        assertEquals("MessageDoubleTapped", map.get("eventName"));
        assertEquals("m-7", map.get("messageId"));
        assertEquals(42L, map.get("senderId"));
        assertEquals(4, map.size());
        assertTrue(event instanceof createRow);
        assertThrows(NullPointerException.class,
                () -> new initFromRow(new ChannelUrl("sb_1"), null, null, null, null, null, null));
    }
}
