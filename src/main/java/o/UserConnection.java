/*
 * Pairs another user's guid with the signed-in user's connection status to them; both fields are
 * set once in the constructor and never change.
 */
package o;

import com.app.dream11.social.SocialHelper;

/**
 * Another user, by guid, and how the signed-in user is connected to them.
 */
public final class UserConnection {
    public final String userGuid;
    public final SocialHelper.ConnectionStatus status;

    public UserConnection(String userGuid, SocialHelper.ConnectionStatus status) {
        this.userGuid = userGuid;
        this.status = status;
    }
}
