/*
 * Builds TeamCardLoaded events through the factory function in TeamCardLoadedEventKt, then checks
 * their analytics map and their value equality.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import common.ButtonState;
import common.Caption;
import common.ChannelUrl;
import common.CreationFlow;
import common.MessageId;
import common.RoundStatus;
import common.SenderId;
import common.SnapshotId;
import common.SportsName;
import common.TeamCardLoadedEventKt;
import common.TourId;
import java.util.Map;
import o.RoundId;
import org.junit.Test;

public class TeamCardLoadedEventTest {

    /**
     * Every field except the snapshot id and the button state is fixed, so events built here
     * differ only in those two.
     */
    private static AnalyticsEvent event(SnapshotId snapshotId, String buttonState) {
        return TeamCardLoadedEventKt.TeamCardLoadedEvent(new ChannelUrl("chan-1"), new CreationFlow("share"),
                new Caption(true), new MessageId("m-7"), new RoundId(42), new RoundStatus("UP_COMING"),
                new SenderId(9L), snapshotId, new SportsName("cricket"), new TourId(3), new ButtonState(buttonState));
    }

    @Test
    public void loadedCardMapsItsPropertiesWithTheButtonStateUnderTheEmittedNames() {
        // Keys are checked as written, including message_id and useThisTeambuttonStates, which
        // break the camel-case pattern of the rest.
        Map<String, Object> map = event(new SnapshotId("snap-1"), "active").toMap();
        assertEquals("TeamCardLoaded", map.get("eventName"));
        assertEquals("chan-1", map.get("channelUrl"));
        assertEquals("m-7", map.get("message_id"));
        // assertEquals compares boxed objects, so the types must match: roundId and tourId as
        // Integer, senderId as Long.
        assertEquals(42, map.get("roundId"));
        assertEquals(true, map.get("isCaption"));
        assertEquals(9L, map.get("senderId"));
        assertEquals(3, map.get("tourId"));
        assertEquals("snap-1", map.get("snapshotId"));
        assertEquals("active", map.get("useThisTeambuttonStates"));
    }

    @Test
    public void missingSnapshotOmitsItsKeyAndEventsCompareByValue() {
        AnalyticsEvent withoutSnapshot = event(null, "");
        // A null snapshot drops the key altogether rather than mapping it to null.
        assertFalse(withoutSnapshot.toMap().containsKey("snapshotId"));
        assertEquals(event(null, ""), withoutSnapshot);
        assertEquals(event(null, "").hashCode(), withoutSnapshot.hashCode());
        // Only the button state differs, yet the events are unequal.
        assertNotEquals(event(null, "disabled"), withoutSnapshot);
    }
}
