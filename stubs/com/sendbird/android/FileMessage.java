// Stand-in for the chat SDK's file message (com.sendbird.android.FileMessage), not served: the
// file's URL and name stand in the message; nothing is uploaded.
package com.sendbird.android;

public class FileMessage extends BaseMessage {
    public enum RequestState { NONE, PENDING, FAILED, SUCCEEDED }

    private final String url;
    private final String name;
    private RequestState requestState;

    public FileMessage(long messageId, String channelUrl, long createdAt, String customType, String data,
            User sender, String requestId, String url, String name, RequestState requestState) {
        super(messageId, channelUrl, createdAt, customType, data, sender, requestId);
        this.url = url;
        this.name = name;
        this.requestState = requestState;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public RequestState getRequestState() {
        return requestState;
    }
}
