package o;

import android.app.Application;

import com.app.dream11.dream11.AppConstants;
import com.app.dream11.model.AuthResponse;
import com.app.dream11.model.NewEvents;

/**
 * Base of the app's analytics trackers: holds the application, the UI listener and the device,
 * and hands each tracked event to the tracker's own handlesEvent.
 */
public abstract class BaseTracker {
    protected final Application application;
    protected final UiListener uiListener;
    protected final DeviceInfo device;

    public BaseTracker(Application application, UiListener uiListener, DeviceInfo device) {
        this.application = application;
        this.uiListener = uiListener;
        this.device = device;
    }

    /** Returns whether this tracker took the event. */
    public boolean trackEvent(NewEvents newEvents) {
        return handlesEvent(newEvents);
    }

    public abstract void onUserStateChanged(UserState userState);

    public abstract void registerDevice();

    public abstract <T> EventStream<T> eventSource();

    public abstract void onAuthResponse(AuthResponse authResponse);

    public abstract boolean handlesEvent(NewEvents newEvents);

    public abstract void setValue(AppConstants.EventKeys eventKeys, Object value);

    public abstract Object getValue(AppConstants.EventKeys eventKeys);
}
