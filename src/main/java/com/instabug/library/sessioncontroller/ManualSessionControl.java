package com.instabug.library.sessioncontroller;

import com.instabug.library.InstabugInstance;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.model.v3Session.SessionEndEvent;
import com.instabug.library.model.v3Session.SessionStartEvent;
import com.instabug.library.sessionV3.manager.SessionEventDispatcher;
import com.instabug.library.util.InstabugSDKLogger;

import runtime.NullChecks;

/**
 * Controller for managing manual session control features.
 */
public final class ManualSessionControl {

    /**
     * One shared instance; the private constructor below keeps it the only one.
     */
    public static final ManualSessionControl instance = new ManualSessionControl();

    private ManualSessionControl() {}

    /**
     * @return current session control's settings
     */
    private SessionControlConfig getSessionSettings() {
        return SessionSettingsProvider.getSettings();
    }

    /**
     * @return current SDK instance [InstabugInstance]
     */
    private InstabugInstance getSdkInstance() {
        InstabugInstance instabugInstance = InstabugInstance.getInstance();
        NullChecks.checkNotNullExpressionValue(instabugInstance, "getInstance()");
        return instabugInstance;
    }

    /**
     * @return current session's manager [SessionEventDispatcher]
     */
    private SessionEventDispatcher getSessionManager() {
        return SessionEventDispatcher.INSTANCE;
    }

    /**
     * Check if manual session control feature is enabled.
     *
     * @return Boolean [true] if enabled, [false] if disabled.
     */
    public static boolean isManualSessionControlEnabled() {
        return instance.getSessionSettings().isControlSessionManuallyEnabled();
    }

    /**
     * Begin manual session creation if the feature is enabled.
     *
     * Cannot start a new session if there is a running one.
     */
    public static void startSession() {
        // The feature check runs first, so when the feature is off its message is logged even if
        // the session state would also reject the call.
        if (!isManualSessionControlEnabled()) {
            instance.logError("Manual session control feature is disabled, start a new session call is ignored!");
            return;
        }

        // A start is refused while a session runs, and an end is refused when none runs, so calls
        // must alternate start and end.
        if (InstabugCore.getRunningSession() != null) {
            instance.logError("Current session must end before starting a new one, start a new session call is ignored!");
            return;
        }

        // The manual flag is set before the start event is dispatched, so it is already set when
        // the event goes out.
        instance.getSdkInstance().setManualSessionEnabled(true);
        instance.getSessionManager()
                .dispatch(new SessionStartEvent(true));
    }

    /**
     * Finishes the running session if the feature is enabled.
     *
     * Ignored when there is no running session.
     */
    public static void endSession() {
        if (!isManualSessionControlEnabled()) {
            instance.logError("Manual session control feature is disabled, end a session call is ignored!");
            return;
        }
        if (InstabugCore.getRunningSession() == null) {
            instance.logError("There is no running session to end, end a session call is ignored!");
            return;
        }

        // The SDK is marked ended before the end event is dispatched, matching the order used on
        // start.
        instance.getSdkInstance().markSessionEnded();
        instance.getSessionManager().dispatch(new SessionEndEvent());
    }

    /**
     * Logs an error message.
     *
     * @param message the error message.
     */
    private void logError(String message) {
        InstabugSDKLogger.e("IBG-Core", message);
    }
}
