/*
 * Uncaught-exception handler that can end the current APM session when a thread crashes, then
 * passes the crash on. The configuration provider and session handler come from the service
 * locator at construction time. The handler that was the process default at that moment is kept
 * and called afterwards, so earlier crash handling still runs.
 */
package com.instabug.apm.handler.session;

import com.instabug.apm.configuration.ApmConfigurationProvider;
import com.instabug.apm.di.ApmServiceLocator;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;

public class CrashSessionHandler implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler defaultHandler;
    private SessionHandler sessionHandler;
    private ApmConfigurationProvider configuration;

    public CrashSessionHandler() {
        this.configuration = ApmServiceLocator.getApmConfigurationProvider();
        this.sessionHandler = ApmServiceLocator.getSessionHandler();

        // Captured once; a default handler installed after construction is not seen by this
        // instance.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // When disabled, the crash is only forwarded and the session is left open.
        if (configuration.shouldEndSessionOnCrash()) {
            SettingsManager.getInstance().setCrashedSession(true);
            InstabugSDKLogger.d("IBG-APM", "ending APM session");
            // Session number 1 is passed through to SessionEndTask as the ended session's number.
            sessionHandler.endSession(1);
        }

        // hand the crash on to the handler that was installed before this one
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }
}
