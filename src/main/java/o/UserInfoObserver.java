/*
 * A UserInfoProvider that can also be told when user info changes.
 */
package o;

public interface UserInfoObserver extends UserInfoProvider
{
    void onUserInfoChanged(UserInfo userInfo);
}
