/*
 * Checks how ChatWindowMessagingHelper groups consecutive messages. convertToMessageVM turns
 * messages into ChatMessageVMs, and createSections buckets them by day while filling a map from
 * message id to time. Two messages from one sender, a minute apart on the same morning, must fall
 * in one section. The first must show the sender's name and only the second the profile picture.
 * Robolectric supplies the application that ResourceProvider wraps.
 */
package com.app.dream11.chat.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.dream11.chat.models.ChatMessageSectionKey;
import com.app.dream11.chat.models.ChatUser;
import com.app.dream11.chat.models.TextMessage;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.IMessageHandler;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import o.ResourceProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatWindowMessagingHelperTest {

    @Test
    public void sameSenderMessagesOfOneDayShareASectionAndShowOnePictureAndName() {
        User sender = new User("42", "Kings", null);
        ChatUser user = new ChatUser(sender, "Kings", null, false);
        // The hour is set to 10 so that time + 60 000 ms, one minute later, stays on the same
        // calendar day and both messages land in one section.
        Calendar morning = Calendar.getInstance();
        morning.set(Calendar.HOUR_OF_DAY, 10);
        long time = morning.getTimeInMillis();
        TextMessage first = new TextMessage(new UserMessage(1, "c", time, "TEXT", "", sender, "r1", "hi",
                UserMessage.RequestState.SUCCEEDED), user, null, null);
        TextMessage second = new TextMessage(new UserMessage(2, "c", time + 60_000, "TEXT", "", sender, "r2", "yo",
                UserMessage.RequestState.SUCCEEDED), user, null, null);
        // A dynamic proxy implements every IMessageHandler method by returning null, so the helper
        // gets a handler without one being written out.
        IMessageHandler handler = (IMessageHandler) Proxy.newProxyInstance(IMessageHandler.class.getClassLoader(),
                new Class<?>[] {IMessageHandler.class}, (proxy, method, args) -> null);
        ChatWindowMessagingHelper helper = new ChatWindowMessagingHelper();

        List<ChatMessageVM> vms = helper.convertToMessageVM(Arrays.asList(first, second), handler,
                new ResourceProvider(RuntimeEnvironment.getApplication()), "7");
        // createSections fills this map as it goes; the last assertion expects message id 2 to map
        // to its own send time.
        HashMap<Long, Long> times = new HashMap<>();
        Map<ChatMessageSectionKey, List<ChatMessageVM>> sections = helper.createSections(vms, times);

        assertEquals(1, sections.size());
        assertEquals(vms, sections.values().iterator().next());
        // In a run from one sender the name shows on the first message and the picture on the
        // last: the first has the name but no picture, the second the picture but no name.
        assertFalse(vms.get(0).getShowProfilePic());
        assertTrue(vms.get(0).getShowUserTeamName());
        assertTrue(vms.get(1).getShowProfilePic());
        assertFalse(vms.get(1).getShowUserTeamName());
        assertEquals(Long.valueOf(time + 60_000), times.get(2L));
    }
}
