/*
 * Immutable model of one user row: the constructor takes every value, and the getters hand them to
 * the UserInfoBinding layout. The handler travels with the data, so a click can call
 * onUserInfoClick or onCtaClick with this same object and the receiver can read which user and
 * impression id were shown.
 */
package o;

import com.app.dream11.core.service.graphql.api.type.UserType;

/**
 * One user as a user row shows him: picture, name, address line, user type (for the badge) and
 * the impression id, with the handler of the row's clicks.
 */
public class UserInfoVM {
    private final String userName;
    private final String userAddress;
    private final String imageUrl;
    /**
     * The layout picks the badge from userType.
     */
    private final UserType userType;
    private final String impressionId;
    private final UserInfoHandler handler;

    public UserInfoVM(String userName, String userAddress, String imageUrl, UserType userType, String impressionId,
            UserInfoHandler handler) {
        this.userName = userName;
        this.userAddress = userAddress;
        this.imageUrl = imageUrl;
        this.userType = userType;
        this.impressionId = impressionId;
        this.handler = handler;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public UserType getUserType() {
        return userType;
    }

    public String getImpressionId() {
        return impressionId;
    }

    public UserInfoHandler getHandler() {
        return handler;
    }
}
