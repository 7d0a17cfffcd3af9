// Stand-in for the chat SDK's message base (com.sendbird.android.BaseMessage), not served: what a
// channel stores for each message, with its reactions kept up to date by applyReactionEvent.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseMessage {
    private final long messageId;
    private final String channelUrl;
    private final long createdAt;
    private final String customType;
    private final String data;
    private final User sender;
    private final String requestId;
    private final List<Reaction> reactions = new ArrayList<>();

    protected BaseMessage(long messageId, String channelUrl, long createdAt, String customType, String data,
            User sender, String requestId) {
        this.messageId = messageId;
        this.channelUrl = channelUrl;
        this.createdAt = createdAt;
        this.customType = customType;
        this.data = data;
        this.sender = sender;
        this.requestId = requestId;
    }

    /** The text message that serialized data holds, with its sender under "user". */
    public static BaseMessage buildFromSerializedData(byte[] data) {
        com.google.gson.JsonObject json = SerializedData.read(data);
        User sender = json.has("user") ? SerializedData.user(json.getAsJsonObject("user")) : null;
        // Every message read back is a UserMessage marked SUCCEEDED, even one that was a file or
        // admin message, whereas the SDK rebuilds the kind that was stored.
        return new UserMessage(SerializedData.number(json, "msg_id"), SerializedData.string(json, "channel_url"),
                SerializedData.number(json, "created_at"), SerializedData.string(json, "custom_type"),
                SerializedData.string(json, "data"), sender, SerializedData.string(json, "req_id"),
                SerializedData.string(json, "message"), UserMessage.RequestState.SUCCEEDED);
    }

    public long getMessageId() {
        return messageId;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getCustomType() {
        return customType;
    }

    public String getData() {
        return data;
    }

    public User getSender() {
        return sender;
    }

    public String getRequestId() {
        return requestId;
    }

    public List<Reaction> getReactions() {
        return reactions;
    }

    /** Adds or removes the event's user under its key; a key left with no users is dropped. */
    public boolean applyReactionEvent(ReactionEvent event) {
        if (event == null || event.getMessageId() != messageId) {
            return false;
        }
        Reaction found = null;
        for (Reaction reaction : reactions) {
            if (reaction.getKey().equals(event.getKey())) {
                found = reaction;
            }
        }
        if (event.getOperation() == ReactionEvent.ReactionEventAction.ADD) {
            if (found == null) {
                found = new Reaction(event.getKey());
                reactions.add(found);
            }
            if (!found.getUserIds().contains(event.getUserId())) {
                found.getUserIds().add(event.getUserId());
            }
        } else if (found != null) {
            found.getUserIds().remove(event.getUserId());
            for (Iterator<Reaction> it = reactions.iterator(); it.hasNext(); ) {
                if (it.next().getUserIds().isEmpty()) {
                    it.remove();
                }
            }
        }
        return true;
    }
}
