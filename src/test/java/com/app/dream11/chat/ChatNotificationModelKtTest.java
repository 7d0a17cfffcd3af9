/*
 * Robolectric tests for mapToChatNotificationModel, which turns a chat push JSONObject into a
 * ChatNotificationModel. The channel object supplies the chat id and channel info. An optional
 * sender object supplies the sender. The message fields supply the id and the preview line.
 */
package com.app.dream11.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A chat push payload becomes the notification's channel, sender and preview line. */
@RunWith(RobolectricTestRunner.class)
public class ChatNotificationModelKtTest {

    @Test
    public void pushPayloadMapsToChannelSenderAndPreview() throws Exception {
        // channel_url becomes the chat id. The sender's profile_url has no scheme and comes back
        // with https: in front. FILE_IMAGE with data look produces the camera-icon preview.
        JSONObject push = new JSONObject("{\"channel\":{\"channel_url\":\"g1\",\"name\":\"Kings\",\"custom_type\":\"GROUP_CHAT\"},"
                + "\"sender\":{\"id\":\"u2\",\"name\":\"Bob\",\"profile_url\":\"//img/b.png\"},"
                + "\"message_id\":\"77\",\"custom_type\":\"FILE_IMAGE\",\"data\":\"look\"}");
        ChatNotificationModel model = ChatNotificationModelKt.mapToChatNotificationModel(push);
        assertEquals("g1", model.getChatId());
        assertEquals("Kings", model.getChannelInfo().getName());
        // The sender's name is returned as the team name.
        assertEquals("Bob", model.getMessageInfo().getMessageSender().getTeamName());
        assertEquals("https://img/b.png", model.getMessageInfo().getMessageSender().getProfilePic());
        assertEquals("77", model.getMessageInfo().getId());
        assertEquals("📷 look", model.getMessageInfo().getMessageTextWithIcons());
    }

    @Test
    public void senderIsOptionalButTheChannelIsRequired() throws Exception {
        // Without a sender object the sender is null, and the top-level message field becomes the
        // preview text.
        ChatNotificationModel model = ChatNotificationModelKt.mapToChatNotificationModel(
                new JSONObject("{\"channel\":{\"channel_url\":\"g1\"},\"message\":\"hi\"}"));
        assertNull(model.getMessageInfo().getMessageSender());
        assertEquals("hi", model.getMessageInfo().getMessageTextWithIcons());
        // When the channel object is missing, mapping throws JSONException instead of returning a
        // partial model.
        assertThrows(JSONException.class, () -> ChatNotificationModelKt.mapToChatNotificationModel(new JSONObject("{\"message\":\"hi\"}")));
    }
}
