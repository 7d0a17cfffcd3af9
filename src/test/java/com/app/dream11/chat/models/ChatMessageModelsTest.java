/*
 * Exercises the chat model classes against a SendBird channel. It covers TextMessage state, text,
 * local id and reply conversion, and the mapping from UserMessage request states to
 * ChatMessageState. It also covers reaction data built from reaction events, the wording
 * ChatAdminMessage builds from admin message JSON, and GroupUser flags read from a Member. Each
 * test starts connected as u1 with a fresh channel c1 whose operator is u1, and disconnects
 * afterwards, so messages sent in one test never reach the next.
 */
package com.app.dream11.chat.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.app.dream11.chat.reaction.ChatReactionData;
import com.sendbird.android.AdminMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelParams;
import com.sendbird.android.Member;
import com.sendbird.android.ReactionEvent;
import com.sendbird.android.SendBird;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ChatMessageModelsTest {
    /**
     * Channel for the current test, replaced before every test.
     */
    private GroupChannel channel;

    @Before
    public void connectAndOpenChannel() {
        SendBird.connect("u1", "token", (user, e) -> { });
        GroupChannel[] created = new GroupChannel[1];
        // The created channel comes back only through the callback, so the assignment after this
        // call needs that callback to have run before createChannel returns.
        GroupChannel.createChannel(new GroupChannelParams().setName("Kings").setChannelUrl("c1")
                .setOperatorUserIds(Collections.singletonList("u1")), (c, e) -> created[0] = c);
        channel = created[0];
    }

    @After
    public void disconnect() {
        SendBird.disconnect(null);
    }

    /**
     * Sends text with data "{}" and custom type TEXT and returns the message handed to the
     * callback; the result is null if the callback has not run by the time sendUserMessage
     * returns.
     */
    private UserMessage send(String text) {
        UserMessage[] sent = new UserMessage[1];
        channel.sendUserMessage(text, "{}", "TEXT", (m, e) -> sent[0] = m);
        return sent[0];
    }

    @Test
    public void sentTextMessageIsShownAsSentAndRepliesCarryItsSender() {
        UserMessage sent = send("hello");
        // The current user is the sender, so the reply built from this message must name u1 as its
        // sender and carry the same message id and text.
        TextMessage message = new TextMessage(sent, new ChatUser(SendBird.getCurrentUser(), "Ann", null, true), null, null);

        // A message sent successfully reads as SENT, and its local id is the request id the sent
        // message carries.
        assertEquals(ChatMessageState.SENT, message.getMessageState());
        assertEquals("hello", message.getMessage());
        assertEquals(sent.getRequestId(), message.getLocalId());
        ReplyMessage reply = message.convertToReplyMessage();
        assertEquals("hello", reply.getMessageText());
        assertEquals("u1", reply.getSenderReply().getId());
        assertEquals(sent.getMessageId(), reply.getMessageId());
    }

    @Test
    public void requestStatesMapToDeliveryStates() {
        UserMessage sent = send("x");
        // The state passed in decides the result, not the one the sent message holds: NONE and
        // PENDING both read as PENDING, FAILED as FAILED.
        assertEquals(ChatMessageState.PENDING, MessageRequestStateKt.getMessageState(sent, UserMessage.RequestState.NONE));
        assertEquals(ChatMessageState.PENDING, MessageRequestStateKt.getMessageState(sent, UserMessage.RequestState.PENDING));
        assertEquals(ChatMessageState.FAILED, MessageRequestStateKt.getMessageState(sent, UserMessage.RequestState.FAILED));
    }

    @Test
    public void reactionDataFollowsAddedAndRemovedReactions() {
        UserMessage sent = send("hello");
        TextMessage message = new TextMessage(sent, new ChatUser(SendBird.getCurrentUser(), "Ann", null, true), null, null);
        // Worked example: u1 and u2 both add like, then u2 removes it, leaving one like reaction
        // whose only user is u1; once u1 also removes it no reactions are left and getReactionData
        // returns null rather than an empty list.
        sent.applyReactionEvent(new ReactionEvent(sent.getMessageId(), "like", "u1", ReactionEvent.ReactionEventAction.ADD));
        sent.applyReactionEvent(new ReactionEvent(sent.getMessageId(), "like", "u2", ReactionEvent.ReactionEventAction.ADD));
        sent.applyReactionEvent(new ReactionEvent(sent.getMessageId(), "like", "u2", ReactionEvent.ReactionEventAction.DELETE));

        ChatReactionData data = message.getReactionData(sent);
        // currentUserId is u1, the connected user who also sent the message.
        assertEquals("u1", data.getCurrentUserId());
        assertEquals(1, data.getReactionModelList().size());
        assertEquals(Collections.singletonList("u1"), data.getReactionModelList().get(0).getUserIds());

        sent.applyReactionEvent(new ReactionEvent(sent.getMessageId(), "like", "u1", ReactionEvent.ReactionEventAction.DELETE));
        assertNull(message.getReactionData(sent));
    }

    @Test
    public void adminMessagesNameWhoJoinedLeftOrChangedRole() {
        // Of three joiners the connected user u1 is named You and the other two are counted,
        // giving "You and 2 others joined"; joins report message type 1 and leaves -1.
        ChatAdminMessage joined = new ChatAdminMessage(new AdminMessage(1, "c1", 0, "", "{\"type\":\"USER_JOIN\",\"users\":["
                + "{\"nickname\":\"Bob\",\"user_id\":\"u2\"},{\"nickname\":\"Me\",\"user_id\":\"u1\"},{\"nickname\":\"Cy\",\"user_id\":\"u3\"}]}", "raw"));
        assertEquals("You and 2 others joined", joined.getMessage());
        assertEquals(1, joined.getMessageType());

        ChatAdminMessage left = new ChatAdminMessage(new AdminMessage(2, "c1", 0, "",
                "{\"type\":\"USER_LEAVE\",\"users\":[{\"nickname\":\"Bob\",\"user_id\":\"u2\"}]}", "raw"));
        // A single leaver is named by nickname alone.
        assertEquals("Bob left", left.getMessage());
        assertEquals(-1, left.getMessageType());

        // The OPERATOR_TO_USER reason yields the lost-admin wording for the named user.
        ChatAdminMessage demoted = new ChatAdminMessage(new AdminMessage(3, "c1", 0, "", "{\"type\":\"USER_ROLE_CHANGE\","
                + "\"reason\":\"OPERATOR_TO_USER\",\"users\":[{\"nickname\":\"Bob\",\"user_id\":\"u2\"}]}", "raw"));
        assertEquals("Bob is no longer a group admin", demoted.getMessage());

        // When the data is not JSON the message falls back to the last text passed to
        // AdminMessage.
        assertEquals("raw", new ChatAdminMessage(new AdminMessage(4, "c1", 0, "", "not json", "raw")).getMessage());
    }

    @Test
    public void groupUsersFollowTheirMembership() {
        // GroupUser reads role and state from the Member it holds rather than fixing them at
        // construction. An OPERATOR counts as admin, and an INVITED member is invited but not
        // joined. Setting the member to JOINED afterwards makes getHasMemberJoined true.
        Member member = new Member(new User("u2", "Bob", null), Member.Role.OPERATOR, Member.MemberState.INVITED);
        GroupUser user = new GroupUser(member, "Bob", null, false);
        assertTrue(user.isAdmin());
        assertTrue(user.isMemberInvited());
        assertFalse(user.getHasMemberJoined());
        member.setMemberState(Member.MemberState.JOINED);
        assertTrue(user.getHasMemberJoined());
    }
}
