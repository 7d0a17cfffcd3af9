/*
 * A BaseObservable holder for the login screen's state. Most values are observable fields returned
 * as the same instance for the model's whole life, so a binding subscribes to each one once and
 * every set() updates its view. Only the timer text and the callback are plain fields. The timer
 * text reports its changes through notifyChange. The callback reports nothing.
 */
package common;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import o.LoginCallback;

/**
 * The view model that the login/OTP layout (o.LoginBindingImpl) binds: the mobile number and the
 * texts it shows, which of its parts are visible, the terms checkbox, and the callback its clicks
 * go to.
 */
public class LoginViewModel extends BaseObservable {
    private final ObservableBoolean logoutPending = new ObservableBoolean();
    private final ObservableField<String> subText = new ObservableField<>();
    private final ObservableField<String> messageText = new ObservableField<>();
    /**
     * Starts unchecked. Because this is a boxed Boolean, get() can also return null if null is
     * set.
     */
    private final ObservableField<Boolean> checked = new ObservableField<>(false);
    private final ObservableBoolean otpMsgVisible = new ObservableBoolean();
    private final ObservableBoolean timerVisible = new ObservableBoolean();
    /**
     * The only flag that starts visible. Every other ObservableBoolean starts false, and the
     * string fields start null.
     */
    private final ObservableBoolean layoutVisible = new ObservableBoolean(true);
    private final ObservableBoolean groupOtpVisible = new ObservableBoolean();
    private final ObservableBoolean unableLoginVisible = new ObservableBoolean();
    private final ObservableField<String> hintText = new ObservableField<>();
    private final ObservableField<String> linkText = new ObservableField<>();
    /**
     * A plain field, so a change reaches the view only through the notifyChange in setTimerText.
     */
    private String timerText;
    private LoginCallback callback;

    public ObservableBoolean isLogoutPending() {
        return logoutPending;
    }

    public ObservableField<String> getSubText() {
        return subText;
    }

    /** The mobile number field's text; the layout's title shows it too. */
    public ObservableField<String> getMessageText() {
        return messageText;
    }

    public ObservableField<Boolean> getChecked() {
        return checked;
    }

    public ObservableBoolean isOtpMsgVisible() {
        return otpMsgVisible;
    }

    public ObservableBoolean isTimerVisible() {
        return timerVisible;
    }

    public ObservableBoolean isLayoutVisible() {
        return layoutVisible;
    }

    public ObservableBoolean isGroupOtpVisible() {
        return groupOtpVisible;
    }

    public ObservableBoolean isUnableLoginVisible() {
        return unableLoginVisible;
    }

    public ObservableField<String> getHintText() {
        return hintText;
    }

    public ObservableField<String> getLinkText() {
        return linkText;
    }

    public String getTimerText() {
        return timerText;
    }

    /** The timer text is not an observable of its own, so a new one is told as a change of the whole model. */
    public void setTimerText(String timerText) {
        this.timerText = timerText;
        // notifyChange marks every property as changed, so the binding re-evaluates all of its
        // expressions on this model, not just the timer text.
        notifyChange();
    }

    public LoginCallback getCallback() {
        return callback;
    }

    /**
     * No change is reported here, so a callback set after the layout has bound is seen only on its
     * next rebind.
     */
    public void setCallback(LoginCallback callback) {
        this.callback = callback;
    }
}
