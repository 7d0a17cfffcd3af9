// Stand-in for the chat SDK's entry point (com.sendbird.android.SendBird), not served: a local,
// in-process session. connect() makes the given user the current user; channels and messages live
// in memory (see BaseChannel, GroupChannel).
package com.sendbird.android;

public final class SendBird {
    private static User currentUser;

    private SendBird() {
    }

    public interface ConnectHandler {
        void onConnected(User user, SendBirdException e);
    }

    public interface DisconnectHandler {
        void onDisconnected();
    }

    public static User getCurrentUser() {
        return currentUser;
    }

    /** Opens a local session for this user id; an empty id is refused like the service does. */
    public static void connect(String userId, String accessToken, ConnectHandler handler) {
        if (userId == null || userId.isEmpty()) {
            handler.onConnected(null, new SendBirdException("userId is empty", 400100));
            return;
        }
        currentUser = new User(userId, userId, null);
        handler.onConnected(currentUser, null);
    }

    public static void disconnect(DisconnectHandler handler) {
        currentUser = null;
        GroupChannel.clearAll();
        if (handler != null) {
            handler.onDisconnected();
        }
    }
}
