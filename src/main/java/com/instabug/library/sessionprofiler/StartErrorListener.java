/*
 * Logs errors raised while starting the session profiler under the core tag, with the throwable
 * attached; the profiler argument is not kept.
 */
package com.instabug.library.sessionprofiler;

import com.instabug.library.util.InstabugSDKLogger;

import runtime.ValueHandler;

class StartErrorListener implements ValueHandler {

    StartErrorListener(SessionProfiler profiler) {}

    public void onStartError(Throwable throwable) {InstabugSDKLogger.e("IBG-Core", "Error while starting session profiler", throwable);}

    @Override
    public void accept(Object value) throws Exception {
        onStartError((Throwable) value);
    }
}
