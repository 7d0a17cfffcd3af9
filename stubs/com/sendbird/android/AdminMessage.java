// Stand-in for the chat SDK's admin message (com.sendbird.android.AdminMessage), not served: a
// channel notice (joins, leaves, role changes) whose data is the event's JSON.
package com.sendbird.android;

public class AdminMessage extends BaseMessage {
    private final String message;

    public AdminMessage(long messageId, String channelUrl, long createdAt, String customType, String data,
            String message) {
        super(messageId, channelUrl, createdAt, customType, data, null, "");
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
