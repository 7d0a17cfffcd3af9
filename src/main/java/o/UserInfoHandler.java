/*
 * Implemented by the screen that owns user rows; each callback receives that row's UserInfoVM.
 */
package o;

/**
 * What a user row's clicks do: a click on the row and a click on its call-to-action.
 */
public interface UserInfoHandler {
    void onUserInfoClick(UserInfoVM userInfo);

    void onCtaClick(UserInfoVM userInfo);
}
