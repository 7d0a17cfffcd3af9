/*
 * Routes session state changes to the profiler: a start state begins profiling, a finish state
 * stops it, and every other state is ignored.
 */
package com.instabug.library.sessionprofiler;

import com.instabug.library.model.session.SessionState;

import runtime.ValueHandler;

class SessionStateListener implements ValueHandler {
    final SessionProfiler profiler;

    SessionStateListener(SessionProfiler profiler) {this.profiler = profiler;}

    public void onSessionStateChanged(SessionState sessionState) {
        if (sessionState == SessionState.START) profiler.startProfiling();
        else if (sessionState == SessionState.FINISH) profiler.stopProfiling();
    }

    @Override
    public void accept(Object value) throws Exception {
        // The cast means any value that is not a SessionState fails with ClassCastException before
        // reaching the profiler.
        onSessionStateChanged((SessionState) value);
    }
}
