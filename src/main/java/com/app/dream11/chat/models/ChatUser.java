/*
 * Adapts an SDK user to IChatUser. The id, the team name (the SDK nickname), the encrypted picture
 * URL and the encrypted metadata entry are read from the held user on every call. The first name,
 * the decrypted picture URL and the current-user flag are fixed at construction.
 */
package com.app.dream11.chat.models;

import com.app.dream11.chat.interfaces.IChatUser;
import com.sendbird.android.User;

import common.Checks;

/**
 * A chat participant built from the SDK's user, its first name and its decrypted profile picture.
 */
public class ChatUser implements IChatUser {
    /** Key of the user's encrypted metadata in the SDK user's metadata map. */
    public static final String META_DATA_KEY = "metaData";

    private final User user;
    private final String firstName;
    private final String profilePicUrl;
    private final boolean isCurrentUser;

    public ChatUser(final User user, final String firstName, final String profilePicUrl, final boolean isCurrentUser) {
        // Only user goes through Checks. firstName and profilePicUrl are stored as given and may
        // be null.
        Checks.requireNonNullParam(user, "user");
        this.user = user;
        this.firstName = firstName;
        this.profilePicUrl = profilePicUrl;
        this.isCurrentUser = isCurrentUser;
    }

    @Override
    public String getUserId() {
        return user.getUserId();
    }

    @Override
    public String getTeamName() {
        return user.getNickname();
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    @Override
    public String getEncryptedProfilePic() {
        return user.getProfileUrl();
    }

    @Override
    public String getEncryptedMetaData() {
        // Looks up META_DATA_KEY in the SDK user's metadata map. A user without that entry gives
        // null.
        return user.getMetaData().get(META_DATA_KEY);
    }

    @Override
    public boolean isCurrentUser() {
        return isCurrentUser;
    }
}
