/*
 * Builds a ChatNotificationModel, a channel plus one ChatMessageInfo, from either a raw JSON
 * notification payload or an IChatChannel and IMessage pair. Both paths fill absent strings with
 * empty ones and leave the sender null when there is none. The JSON path is the one that reads
 * keys that may be missing, and it lets its exception out unchanged through rethrow.
 */
package com.app.dream11.chat;

import android.content.Context;

import com.app.dream11.chat.interfaces.IAdminTemplateMessage;
import com.app.dream11.chat.interfaces.IChatChannel;
import com.app.dream11.chat.interfaces.IChatUser;
import com.app.dream11.chat.interfaces.IMessage;
import com.app.dream11.dream11.DreamApplication;

import o.ImageUrlResolver;
import o.Intrinsics;

import org.json.JSONObject;

public final class ChatNotificationModelKt {
    public static final ChatNotificationModel mapToChatNotificationModel(JSONObject jsonObject) {
        try {
            JSONObject senderObject;
            Intrinsics.Instrument(jsonObject, "jsonObject");
            // The only required key: getJSONObject throws JSONException when channel is missing or
            // not an object, while every other key falls back through optString or optJSONObject.
            JSONObject channelJson = jsonObject.getJSONObject("channel");
            // optString without a default still yields an empty string for a missing custom_type.
            ChatChannelInfo channelInfo = new ChatChannelInfo(channelJson.optString("channel_url", ""), channelJson.optString("name", ""), channelJson.optString("custom_type"), channelJson.optString("cover_img_url", ""));
            ChatSenderInfo senderInfo = null;
            // A payload with no sender object leaves senderInfo null, which ChatMessageInfo
            // accepts.
            JSONObject senderJson = jsonObject.optJSONObject("sender");
            if (senderJson != null) {
                senderObject = senderJson;
                // The profile URL goes through the ImageUrlResolver instance obtained from the
                // application; a null result is replaced by an empty string below.
                String profileUrl = ImageUrlResolver.getInstance((Context) DreamApplication.getInstance()).resolve(senderJson.optString("profile_url", ""));
                String senderId = senderObject.optString("id", "");
                Intrinsics.InstrumentAction(senderId, "it.optString(\"id\", \"\")");
                String senderName = senderObject.optString("name", "");
                Intrinsics.InstrumentAction(senderName, "it.optString(\"name\", \"\")");
                if (profileUrl == null) {
                    profileUrl = "";
                }
                senderInfo = new ChatSenderInfo(senderId, senderName, profileUrl);
            }
            String messageId = jsonObject.optString("message_id");
            Intrinsics.InstrumentAction(messageId, "jsonObject.optString(\"message_id\")");
            String messageText = jsonObject.optString("message");
            Intrinsics.InstrumentAction(messageText, "jsonObject.optString(\"message\")");
            String customType = jsonObject.optString("custom_type", "");
            Intrinsics.InstrumentAction(customType, "jsonObject.optString(\"custom_type\", \"\")");
            String data = jsonObject.optString("data", "");
            Intrinsics.InstrumentAction(data, "jsonObject.optString(\"data\", \"\")");
            return new ChatNotificationModel(channelInfo, new ChatMessageInfo(messageId, messageText, customType, data, senderInfo));
        } catch (Throwable thrown) {
            // Because rethrow throws by itself, this throw is never reached; it only ends the
            // method for the compiler, and the caught JSONException reaches the caller as it is.
            throw rethrow(thrown);
        }
    }

    public static final ChatNotificationModel mapToChatNotificationModel(IChatChannel channelInfo, IMessage message) {
        Intrinsics.Instrument(channelInfo, "channelInfo");
        Intrinsics.Instrument(message, "message");
        ChatChannelInfo chatChannelInfo = new ChatChannelInfo(channelInfo.getChannelUrl(), channelInfo.getChannelName(), channelInfo.getChannelType(), channelInfo.getChannelProfileUrl());
        IChatUser sender = message.getSender();
        // Admin template messages get no sender even when getSender returns one, and a null
        // profile picture URL becomes an empty string.
        ChatSenderInfo senderInfo = (message instanceof IAdminTemplateMessage) || sender == null ? null : new ChatSenderInfo(sender.getUserId(), sender.getTeamName(), sender.getProfilePicUrl() == null ? "" : sender.getProfilePicUrl());
        long messageId = message.getMessageId();
        String messageText = message.getMessage();
        if (messageText == null) {
            messageText = "";
        }
        // The numeric message id becomes its decimal string, so 42 gives "42"; custom type and
        // data are passed on exactly as the message returns them.
        return new ChatNotificationModel(chatChannelInfo, new ChatMessageInfo(String.valueOf(messageId), messageText, message.getCustomType(), message.getData(), senderInfo));
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time and the same object is thrown,
        // errors included.
        throw (T) thrown;
    }
}
