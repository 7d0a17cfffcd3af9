/*
 * Robolectric test of TeamShareEventsHelper. It builds a TeamShareCardMessage from a Gson-parsed
 * card model and a SendBird UserMessage, then fires the loaded, clicked and use-this events. A
 * SocialFeature stub stores each event's map, and the test checks the recorded fields.
 */
package com.app.dream11.chat.dynamiccard.teamshare;

import static org.junit.Assert.assertEquals;

import app.AnalyticsEvent;
import com.app.dream11.chat.models.ChatUser;
import com.google.gson.Gson;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;
import common.SocialFeature;
import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TeamShareEventsHelperTest {

    /**
     * Events are stored in the order they fire: loaded first, then clicked, then use-this.
     */
    private final List<Map<String, Object>> tracked = new ArrayList<>();
    private final SocialFeature socialFeature = new SocialFeature() {
        @Override
        public boolean isTeamShareEnabled() {
            return true;
        }

        @Override
        public void trackEvent(AnalyticsEvent event) {
            tracked.add(event.toMap());
        }
    };

    @Test
    public void cardEventsCarryTheMessageAndTheButtonStateAndClicksTheWindowType() {
        // The tour id is the string 3 in this JSON but is read back as the integer 3 from the
        // loaded event.
        TeamShareCardModel model = new Gson().fromJson("{\"id\":\"snap1\",\"caption\":\"go\",\"match\":{\"id\":7,"
                + "\"site\":\"cricket\",\"matchStatus\":\"UP_COMING\",\"tour\":{\"id\":\"3\"}}}", TeamShareCardModel.class);
        User sender = new User("42", "Kings", null);
        // Message id 5 is recorded as the string 5, and sender id 42 as the long 42.
        TeamShareCardMessage message = new TeamShareCardMessage(new UserMessage(5, "channel", 1000L, "TEXT", "",
                sender, "req5", "AB12 | go", UserMessage.RequestState.SUCCEEDED), new ChatUser(sender, "Kings", null, false),
                null, model, true, card -> Observable.empty());
        TeamShareEventsHelper helper = new TeamShareEventsHelper(socialFeature, null);

        // Passing false here gives the button state active, while the clicked event below with
        // true gives an empty string.
        helper.trackTeamCardLoadedEvent(message, false);
        helper.trackTeamCardClickedEvent(message, true);
        helper.useThisButtonClickedEvent(message, "use");

        Map<String, Object> loaded = tracked.get(0);
        assertEquals("TeamCardLoaded", loaded.get("eventName"));
        assertEquals("active", loaded.get("useThisTeambuttonStates"));
        assertEquals("5", loaded.get("message_id"));
        assertEquals(42L, loaded.get("senderId"));
        assertEquals(3, loaded.get("tourId"));
        // The card has the caption go, so isCaption is true.
        assertEquals(true, loaded.get("isCaption"));
        assertEquals("", tracked.get(1).get("useThisTeambuttonStates"));
        // The use-this event reports the chat_window channel type and passes the selection through
        // unchanged.
        assertEquals("chat_window", tracked.get(2).get("channelType"));
        assertEquals("use", tracked.get(2).get("selection"));
    }
}
