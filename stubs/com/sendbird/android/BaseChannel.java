// Stand-in for the chat SDK's channel (com.sendbird.android.BaseChannel), not served: an
// in-memory channel that stores the messages sent to it, in order, and hands them back.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class BaseChannel {
    public interface SendUserMessageHandler {
        void onSent(UserMessage message, SendBirdException e);
    }

    public interface SendFileMessageHandler {
        void onSent(FileMessage message, SendBirdException e);
    }

    private static long nextMessageId = 1;

    private final String url;
    private String name;
    private String data;
    private String customType;
    private String coverUrl;
    private final List<BaseMessage> messages = new ArrayList<>();

    protected BaseChannel(String url, String name, String data, String customType, String coverUrl) {
        this.url = url;
        this.name = name;
        this.data = data;
        this.customType = customType;
        this.coverUrl = coverUrl;
    }

    protected static synchronized long newMessageId() {
        return nextMessageId++;
    }

    /** The channel that serialized data holds; every channel here is a group channel. */
    public static BaseChannel buildFromSerializedData(byte[] data) {
        return GroupChannel.fromJson(SerializedData.read(data));
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    public String getCustomType() {
        return customType;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    void update(GroupChannelParams params) {
        if (params.getName() != null) {
            name = params.getName();
        }
        if (params.getData() != null) {
            data = params.getData();
        }
        if (params.getCustomType() != null) {
            customType = params.getCustomType();
        }
        if (params.getCoverUrl() != null) {
            coverUrl = params.getCoverUrl();
        }
    }

    /** The stored messages, oldest first. */
    public List<BaseMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    protected void store(BaseMessage message) {
        messages.add(message);
    }

    /** Stores a text message from the current user; without a session it fails as not connected. */
    public UserMessage sendUserMessage(String message, String data, String customType, SendUserMessageHandler handler) {
        User sender = SendBird.getCurrentUser();
        if (sender == null) {
            handler.onSent(null, new SendBirdException("Connection must be made before you send message.", 800101));
            return null;
        }
        // The SDK returns a pending message at once and calls the handler later, when the server
        // answers; this stub builds the message as already SUCCEEDED, stores it and calls the
        // handler on the caller's thread before returning.
        UserMessage sent = new UserMessage(newMessageId(), url, System.currentTimeMillis(), customType, data,
                sender, UUID.randomUUID().toString(), message, UserMessage.RequestState.SUCCEEDED);
        store(sent);
        handler.onSent(sent, null);
        return sent;
    }

    /** Stores a file message from the current user pointing at the given file URL. */
    public FileMessage sendFileMessage(String fileUrl, String fileName, String data, String customType,
            SendFileMessageHandler handler) {
        User sender = SendBird.getCurrentUser();
        if (sender == null) {
            handler.onSent(null, new SendBirdException("Connection must be made before you send message.", 800101));
            return null;
        }
        FileMessage sent = new FileMessage(newMessageId(), url, System.currentTimeMillis(), customType, data,
                sender, UUID.randomUUID().toString(), fileUrl, fileName, FileMessage.RequestState.SUCCEEDED);
        store(sent);
        handler.onSent(sent, null);
        return sent;
    }
}
