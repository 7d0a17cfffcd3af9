// Stand-in for the chat SDK's reaction event (com.sendbird.android.ReactionEvent), not served: one
// user adding or deleting one reaction key on one message.
package com.sendbird.android;

public class ReactionEvent {
    public enum ReactionEventAction { ADD, DELETE }

    private final long messageId;
    private final String key;
    private final String userId;
    private final ReactionEventAction operation;

    public ReactionEvent(long messageId, String key, String userId, ReactionEventAction operation) {
        this.messageId = messageId;
        this.key = key;
        this.userId = userId;
        this.operation = operation;
    }

    public long getMessageId() {
        return messageId;
    }

    public String getKey() {
        return key;
    }

    public String getUserId() {
        return userId;
    }

    public ReactionEventAction getOperation() {
        return operation;
    }
}
