/*
 * Robolectric tests for loading the chat list. GroupListQuery pages through the connected user's
 * SendBird channels and wraps each one as a group or one-to-one chat through an
 * ISendbirdDataExtractor. Without a session, the fetch fails with the error produced by that
 * extractor. MobitoSendbird reads channels from canned JSON in a MobitoResponse and falls back to
 * a guest user. A session is opened only inside the paging test and is closed after each test.
 */
package com.app.dream11.chat.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.dream11.chat.ISendbirdDataExtractor;
import com.app.dream11.chat.MobitoSendbird;
import com.app.dream11.chat.interfaces.IChatChannel;
import com.app.dream11.chat.interfaces.IGroupChatChannel;
import com.app.dream11.chat.interfaces.IGroupUser;
import com.app.dream11.chat.interfaces.IOneToOneChatChannel;
import com.app.dream11.chat.models.GroupUser;
import com.app.dream11.chat.models.ChatType;
import com.app.dream11.model.ErrorModel;
import com.google.gson.JsonParser;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelParams;
import com.sendbird.android.Member;
import com.sendbird.android.SendBird;

import java.util.Collections;
import java.util.List;

import common.MobitoResponse;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupListQueryTest {

    /**
     * The member nickname becomes the user's name, and errors become ErrorModel objects carrying
     * the throwable's message, which the no-session test relies on.
     */
    private final ISendbirdDataExtractor extractor = new ISendbirdDataExtractor() {
        @Override
        public IGroupUser getGroupUser(Member member) {
            return new GroupUser(member, member.getNickname(), null, false);
        }

        @Override
        public com.app.dream11.chat.interfaces.IMessage getMessage(com.sendbird.android.BaseMessage message) {
            return null;
        }

        @Override
        public ErrorModel mapErrorFromSendbird(Throwable throwable) {
            return new ErrorModel(throwable.getMessage());
        }
    };

    /**
     * Closing the session after each test keeps the paging test's connection from making the
     * no-session test succeed.
     */
    @After
    public void disconnect() {
        SendBird.disconnect(null);
    }

    @Test
    public void fetchesTheUsersChannelsAsGroupAndOneToOneChatsPageByPage() {
        SendBird.connect("u1", "token", (user, e) -> { });
        // This channel has no custom type and lists u1 as an operator, so it should be wrapped as
        // a group chat in which u1 is an operator.
        GroupChannel.createChannel(new GroupChannelParams().setName("Kings")
                .setOperatorUserIds(Collections.singletonList("u1")), (c, e) -> { });
        // The DM custom type makes this channel a one-to-one chat.
        GroupChannel.createChannel(new GroupChannelParams().setName("Rahul")
                .setCustomType(ChatType.DM.name()), (c, e) -> { });
        com.sendbird.android.GroupChannelListQuery sdkQuery = GroupChannel.createMyGroupChannelListQuery();
        // A limit of 1 puts the two channels on separate pages. hasMoreGroups is true after the
        // first fetch and false after the second.
        sdkQuery.setLimit(1);
        GroupListQuery query = new GroupListQuery(sdkQuery, extractor);

        ChannelData first = query.fetchGroupList().blockingFirst();
        // The first page is delivered as an INSERT event.
        assertEquals(ChannelEvent.INSERT, first.getEvent());
        assertEquals(1, first.getChatChannelList().size());
        assertTrue(query.hasMoreGroups());
        List<IChatChannel> second = query.fetchGroupList().blockingFirst().getChatChannelList();
        assertFalse(query.hasMoreGroups());

        // The test does not fix which page holds which channel, so it takes the group by its name
        // from either page and treats the other channel as the DM.
        IChatChannel group = first.getChatChannelList().get(0).getChannelName().equals("Kings")
                ? first.getChatChannelList().get(0) : second.get(0);
        IChatChannel dm = group == second.get(0) ? first.getChatChannelList().get(0) : second.get(0);
        assertTrue(group instanceof IGroupChatChannel);
        // Only u1 joined, so the count is 1, and u1 is marked operator because it is listed in the
        // params.
        assertEquals(1, ((IGroupChatChannel) group).getParticipantCount());
        assertTrue(((IGroupChatChannel) group).isUserOperator());
        assertTrue(dm instanceof IOneToOneChatChannel);
    }

    @Test
    public void failsWithTheMappedErrorWithoutASession() {
        // No connect call happens in this test, so the query runs without a session.
        GroupListQuery query = new GroupListQuery(GroupChannel.createMyGroupChannelListQuery(), extractor);

        // The cast to ErrorModel shows that the SDK failure was mapped through the extractor, and
        // the message is the SDK's text passed through unchanged.
        Throwable error = query.fetchGroupList().test().errors().get(0);

        assertEquals("Connection must be made before you query.", ((ErrorModel) error).getMessage());
    }

    @Test
    public void readsCannedChannelsAndFallsBackToAGuestUser() {
        // Neither entry has a custom type. The first entry has no members and is read as
        // one-to-one. The second has a single operator member and is read as a group with one
        // participant.
        String canned = "{\"chat_list\":[{\"channel_url\":\"sendbird_group_channel_7\",\"name\":\"Rahul\"},"
                + "{\"channel_url\":\"league_42\",\"name\":\"Kings\",\"members\":[{\"user_id\":\"u9\",\"role\":\"operator\"}]}]}";
        MobitoSendbird mobito = new MobitoSendbird(
                new MobitoResponse(JsonParser.parseString(canned).getAsJsonObject()), extractor);

        List<IChatChannel> channels = mobito.getChatList();

        assertTrue(channels.get(0) instanceof IOneToOneChatChannel);
        assertEquals("sendbird_group_channel_7", channels.get(0).getChannelUrl());
        assertTrue(channels.get(1) instanceof IGroupChatChannel);
        assertEquals("Kings", channels.get(1).getChannelName());
        assertEquals(1, ((IGroupChatChannel) channels.get(1)).getParticipantCount());
        // The canned JSON holds no user, so getUser returns a current user with an empty id.
        assertTrue(mobito.getUser().isCurrentUser());
        assertEquals("", mobito.getUser().getUserId());
    }
}
