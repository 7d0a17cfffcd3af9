/*
 * Unit tests for three chat helpers. The first checks that ChatMessageInfo builds a notification
 * preview from a message's text, custom type and data. The second creates channels through the
 * SendBird SDK and checks that ChatFeatureContants wraps each one according to its custom type.
 * The third sends a ReplyMessage through ReplyMessageKt.serialize and back through
 * deserializeReplyMessageObject. A session opened in the channel test is closed after every test.
 */
package com.app.dream11.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.dream11.chat.interfaces.IGroupUser;
import com.app.dream11.chat.models.GroupUser;
import com.app.dream11.chat.models.ReplyMessage;
import com.app.dream11.chat.models.ReplyMessageKt;
import com.app.dream11.chat.models.ReplyMessageSender;
import com.app.dream11.chat.sendbird.Dream11GroupChatChannel;
import com.app.dream11.chat.sendbird.Dream11OneToOneChatChannel;
import com.app.dream11.model.ErrorModel;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelParams;
import com.sendbird.android.Member;
import com.sendbird.android.SendBird;

import org.junit.After;
import org.junit.Test;

/** Notification previews of chat messages, channel routing by type, and replies kept in message data. */
public class ChatMessageInfoTest {

    /**
     * This runs after each test, so a SendBird session opened in one test is not carried into the
     * next.
     */
    @After
    public void disconnect() {
        SendBird.disconnect(null);
    }

    @Test
    public void previewLinesShowIconsForMediaAndTheCaptionFromTheData() {
        // With an empty custom type and empty data, the preview is the message text unchanged.
        assertEquals("hello", new ChatMessageInfo("1", "hello", "", "", null).getMessageTextWithIcons());
        // For FILE_IMAGE the data string is used directly as the caption, with the camera icon in
        // front.
        assertEquals("📷 look", new ChatMessageInfo("2", "", "FILE_IMAGE", "look", null).getMessageTextWithIcons());
        // For the reply type the data is read as JSON. A caption made of only a space counts as
        // blank and is replaced by the word Photo.
        assertEquals("📷 Photo", new ChatMessageInfo("3", "", "FILE_IMAGE_REPLY_MESSAGE", "{\"caption\":\" \"}", null).getMessageTextWithIcons());
        // A gif_sticker whose media_type is gif gets the film icon in front of the caption.
        assertEquals("📽 fun", new ChatMessageInfo("4", "", "GIF_STICKER_MESSAGE",
                "{\"caption\":\"fun\",\"gif_sticker\":{\"media_type\":\"gif\"}}", null).getMessageTextWithIcons());
        // When there is no gif_sticker object, the same message type gets the burst icon instead.
        assertEquals("💥 fun", new ChatMessageInfo("5", "", "GIF_STICKER_MESSAGE",
                "{\"caption\":\"fun\"}", null).getMessageTextWithIcons());
    }

    @Test
    public void channelsAreWrappedByTheirChatType() {
        // The assertions after the loop read the wrapped array directly, so they assume every
        // createChannel callback has already run by then.
        SendBird.connect("u1", "token", (user, e) -> { });
        // Only getGroupUser builds real data here. getMessage always returns null, and errors
        // become ErrorModel objects carrying the throwable's message.
        ISendbirdDataExtractor extractor = new ISendbirdDataExtractor() {
            @Override
            public IGroupUser getGroupUser(Member member) {
                return new GroupUser(member, null, null, false);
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
        // The unknown type X is included to show that any type other than GROUP_CHAT is wrapped as
        // a one-to-one channel.
        String[] types = {"DM", "X", "GROUP_CHAT"};
        Object[] wrapped = new Object[3];
        for (int i = 0; i < 3; i++) {
            // The loop index is copied into a local variable because the lambda can only capture
            // an effectively final value.
            int at = i;
            GroupChannel.createChannel(new GroupChannelParams().setName("c" + i).setCustomType(types[i]),
                    (c, e) -> wrapped[at] = ChatFeatureContants.getChannelFromGroupChannel(c, extractor));
        }
        assertTrue(wrapped[0] instanceof Dream11OneToOneChatChannel);
        assertTrue(wrapped[1] instanceof Dream11OneToOneChatChannel);
        assertTrue(wrapped[2] instanceof Dream11GroupChatChannel);
        // The group wrapper keeps the name set in the channel params, which is c2 for index 2.
        assertEquals("c2", ((Dream11GroupChatChannel) wrapped[2]).getChannelName());
    }

    @Test
    public void aSerializedReplyReadsBackAndUnreadableDataGivesNone() {
        ReplyMessage reply = new ReplyMessage(1, "FILE_IMAGE", "look", "https://img/1.png", 7L, 100L,
                new ReplyMessageSender("u2", "Bob", null, null), null, null);
        ReplyMessage back = ChatFeatureContants.deserializeReplyMessageObject(ReplyMessageKt.serialize(reply));
        // assertEquals compares the two objects with ReplyMessage.equals, so every field has to
        // survive serialization.
        assertEquals(reply, back);
        // Input that is not JSON returns null instead of throwing.
        assertEquals(null, ChatFeatureContants.deserializeReplyMessageObject("not json"));
    }
}
