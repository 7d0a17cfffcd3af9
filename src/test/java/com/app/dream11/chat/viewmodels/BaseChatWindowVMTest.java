/*
 * Checks two jobs of BaseChatWindowVM. It picks the binding pair for each ChatMessageVM from the
 * message kind and whether it was sent by self. It also keeps day sections ordered by section
 * date, whatever order they were created in. The helpers build successful text messages from
 * sender 42 with a given id and time, so tests differ only in what they set on the view models.
 */
package com.app.dream11.chat.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardMessage;
import com.app.dream11.chat.models.ChatMessageSectionKey;
import com.app.dream11.chat.models.ChatUser;
import com.app.dream11.chat.models.TextMessage;
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicTeamShareChatCardQuery;
import com.app.dream11Pro.R;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;
import io.reactivex.Observable;
import java.util.Arrays;
import o.ResourceProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseChatWindowVMTest {

    private final ResourceProvider resources = new ResourceProvider(RuntimeEnvironment.getApplication());
    private final User sender = new User("42", "Kings", null);

    /**
     * A SUCCEEDED UserMessage from sender 42 whose request id is req followed by the id.
     */
    private UserMessage userMessage(long id, long time) {
        return new UserMessage(id, "channel", time, "TEXT", "", sender, "req" + id, "hello",
                UserMessage.RequestState.SUCCEEDED);
    }

    private ChatMessageVM text(long id, long time) {
        return new ChatMessageVM(new TextMessage(userMessage(id, time), new ChatUser(sender, "Kings", null, false), null, null), resources);
    }

    @Test
    public void eachMessageGetsTheLayoutOfItsKindAndSide() {
        BaseChatWindowVM window = new BaseChatWindowVM(null, null);
        ChatMessageVM other = text(1, 1000L);
        ChatMessageVM self = text(2, 2000L);
        self.setSentBySelf(true);
        // The team share card's match query emits nothing, so no match data reaches the card.
        ChatMessageVM sharedBySelf = new ChatMessageVM(new TeamShareCardMessage(userMessage(3, 3000L),
                new ChatUser(sender, "Kings", null, true), null, null, false,
                model -> Observable.<DynamicTeamShareChatCardQuery.Data>empty()), resources);
        sharedBySelf.setSentBySelf(true);

        // Other people's text uses the other layout, own text the self layout, and an own team
        // share card its own self layout; the pair's first value is 7 for the text message.
        assertEquals(Integer.valueOf(R.layout.chat_text_message_other), window.getBindingPair(other).getSecond());
        assertEquals(Integer.valueOf(R.layout.chat_text_message_self), window.getBindingPair(self).getSecond());
        assertEquals(Integer.valueOf(R.layout.chat_team_share_message_self), window.getBindingPair(sharedBySelf).getSecond());
        assertEquals(Integer.valueOf(7), window.getBindingPair(self).getFirst());
    }

    @Test
    public void daySectionsStayInDateOrderAndTheLastMessageIsTheNewestDays() {
        BaseChatWindowVM window = new BaseChatWindowVM(null, null);
        // The later day's section is created first: key 86 400 000 ms is one day after key 0, yet
        // the list still puts key 0 first.
        ChatMessageVM later = text(1, 90_000_000L);
        ChatMessageVM earlier = text(2, 1000L);
        // getSection returns the same section for an equal key, creating it on first use, as the
        // assertSame below relies on.
        window.getSection(new ChatMessageSectionKey(86_400_000L)).addMessages(Arrays.asList(later));
        window.getSection(new ChatMessageSectionKey(0L)).addMessages(Arrays.asList(earlier));

        assertEquals(2, window.listOfSections().size());
        assertEquals(0L, window.listOfSections().get(0).getKey().getSectionDate());
        assertSame(window.listOfSections().get(1), window.getSection(new ChatMessageSectionKey(86_400_000L)));
        // The last message is the one in the newest day's section, not the last one added;
        // clearMessages leaves none, so it becomes null.
        assertSame(later, window.getLastMessage());

        window.clearMessages();
        assertNull(window.getLastMessage());
    }
}
