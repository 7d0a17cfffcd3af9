// Stand-in for the chat SDK's user (com.sendbird.android.User), not served: id, nickname,
// profile URL and the metadata map.
package com.sendbird.android;

import java.util.HashMap;
import java.util.Map;

public class User {
    private final String userId;
    private String nickname;
    private String profileUrl;
    private final Map<String, String> metaData = new HashMap<>();

    public User(String userId, String nickname, String profileUrl) {
        this.userId = userId;
        this.nickname = nickname;
        this.profileUrl = profileUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    /** The user that serialized data holds (user_id, nickname, profile_url). */
    public static User buildFromSerializedData(byte[] data) {
        return SerializedData.user(SerializedData.read(data));
    }

    public Map<String, String> getMetaData() {
        return metaData;
    }
}
