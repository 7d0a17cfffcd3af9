package o;

/**
 * Stand-in for the logging SDK's user-info provider (the SDK is not served): it hands out the
 * current user info.
 */
public interface UserInfoProvider {
    UserInfo getUserInfo();
}
