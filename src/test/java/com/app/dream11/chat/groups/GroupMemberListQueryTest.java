/*
 * Checks that GroupMemberListQuery wraps a SendBird member list query, turns each Member into an
 * IGroupUser through the ISendbirdDataExtractor it is given, and reports when no pages are left.
 * The test connects as u1 and creates a channel whose only operator is u1. It then builds the
 * query from that channel and pages it twice. A disconnect after every test keeps the SendBird
 * connection from carrying into the next one.
 */
package com.app.dream11.chat.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.dream11.chat.ISendbirdDataExtractor;
import com.app.dream11.chat.interfaces.IGroupUser;
import com.app.dream11.chat.models.GroupUser;
import com.app.dream11.model.ErrorModel;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelMemberListQuery;
import com.sendbird.android.GroupChannelParams;
import com.sendbird.android.Member;
import com.sendbird.android.SendBird;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class GroupMemberListQueryTest {

    /**
     * Extractor handed to the query: members become GroupUser objects named by their nickname,
     * messages map to null, and errors become an ErrorModel holding the throwable's message.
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

    @After
    public void disconnect() {
        SendBird.disconnect(null);
    }

    @Test
    public void fetchesOnePageOfMembersAsGroupUsersAndReportsWhenNoneAreLeft() {
        SendBird.connect("u1", "token", (user, e) -> { });
        // One-slot array so the callback can hand the channel out; the statement after
        // createChannel reads it at once, so this test needs the callback to have run before
        // createChannel returns.
        GroupChannel[] created = new GroupChannel[1];
        GroupChannel.createChannel(new GroupChannelParams().setName("Kings")
                .setOperatorUserIds(Collections.singletonList("u1")), (c, e) -> created[0] = c);
        GroupChannelMemberListQuery query = created[0].createMemberListQuery();
        GroupMemberListQuery members = new GroupMemberListQuery(query, extractor);

        // Before the first fetch the query reports more members. The one page holds only u1, who
        // is the operator, so an admin, and counts as joined. After that page the query reports
        // none, and a further fetch emits an empty list rather than failing.
        assertTrue(members.hasMoreMember());
        List<IGroupUser> page = members.fetchMemberList().blockingFirst();
        assertEquals(1, page.size());
        assertEquals("u1", page.get(0).getUserId());
        assertTrue(page.get(0).isAdmin());
        assertTrue(page.get(0).getHasMemberJoined());
        assertFalse(members.hasMoreMember());
        assertTrue(members.fetchMemberList().blockingFirst().isEmpty());
    }
}
