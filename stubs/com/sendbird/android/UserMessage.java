// Stand-in for the chat SDK's text message (com.sendbird.android.UserMessage), not served.
package com.sendbird.android;

public class UserMessage extends BaseMessage {
    public enum RequestState { NONE, PENDING, FAILED, SUCCEEDED }

    private final String message;
    private RequestState requestState;

    public UserMessage(long messageId, String channelUrl, long createdAt, String customType, String data,
            User sender, String requestId, String message, RequestState requestState) {
        super(messageId, channelUrl, createdAt, customType, data, sender, requestId);
        this.message = message;
        this.requestState = requestState;
    }

    public String getMessage() {
        return message;
    }

    public RequestState getRequestState() {
        return requestState;
    }

    void setRequestState(RequestState requestState) {
        this.requestState = requestState;
    }
}
