/*
 * Tracker that passes the current user's id and the device to TrackerSdk; the remaining hooks are
 * empty or return null or false.
 */
package o;

import android.app.Application;

import com.app.dream11.dream11.AppConstants;
import com.app.dream11.model.AuthResponse;
import com.app.dream11.model.NewEvents;

public final class UserStateTracker extends BaseTracker {
    private String lastUserId = "";
    /**
     * Read once when the tracker is built, and gates only the user-id forwarding.
     */
    private final boolean analyticsEnabled = TrackerSdk.isEnabled();

    public UserStateTracker(Application application, UiListener uiListener, DeviceInfo device) {
        super(application, uiListener, device);
    }

    @Override
    public void onUserStateChanged(UserState userState) {
        if (this.analyticsEnabled) {
            // The id is kept as text in lastUserId, the same string that is handed to setUserId.
            this.lastUserId = String.valueOf(userState.getUserId());
            TrackerSdk.setUserId(this.lastUserId);
        }
    }

    @Override
    public void registerDevice() {
        // Runs whether or not analytics is enabled.
        TrackerSdk.setDevice(this.device);
    }

    @Override
    public <T> EventStream<T> eventSource() {
        return null;
    }

    @Override
    public void onAuthResponse(AuthResponse authResponse) {
    }

    @Override
    public boolean handlesEvent(NewEvents newEvents) {
        return false;
    }

    @Override
    public void setValue(AppConstants.EventKeys eventKeys, Object value) {
    }

    @Override
    public Object getValue(AppConstants.EventKeys eventKeys) {
        return null;
    }
}
