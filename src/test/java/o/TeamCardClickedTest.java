/*
 * Builds a TeamCardClicked analytics event through its factory function and checks the map it
 * produces. The map holds the event name and several properties under their own key names, and
 * snapshotId is left out entirely. getProperties on the concrete event must return the same map.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import common.ButtonState;
import common.Caption;
import common.ChannelUrl;
import common.CreationFlow;
import common.MessageId;
import common.RoundStatus;
import common.SenderId;
import common.SnapshotId;
import common.SportsName;
import common.TeamCardClickedEventKt;
import common.TourId;
import java.util.Map;
import org.junit.Test;

public class TeamCardClickedTest {

    @Test
    public void clickedCardIsTrackedThroughTheCommonEventMap() {
        app.AnalyticsEvent event = TeamCardClickedEventKt.TeamCardClickedEvent(new ChannelUrl("chan-2"),
                new CreationFlow("contest"), new Caption(false), new MessageId("m-9"), new RoundId(5),
                new RoundStatus("NOT_STARTED"), new SenderId(-1L), null, new SportsName("football"), new TourId(-1),
                new ButtonState("disabled"));
        Map<String, Object> map = event.toMap();
        assertEquals("TeamCardClicked", map.get("eventName"));
        assertEquals("chan-2", map.get("channelUrl"));
        assertEquals("m-9", map.get("message_id"));
        assertEquals(false, map.get("isCaption"));
        assertEquals("disabled", map.get("useThisTeambuttonStates"));
        // containsKey rather than a null check, so the key must be absent, not mapped to null.
        assertFalse(map.containsKey("snapshotId"));
        assertEquals(map, ((TeamCardClicked) event).getProperties());
    }
}
