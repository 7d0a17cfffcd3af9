/*
 * Forwards each tick to the profiler's static timestamp handler, unboxing the Long received
 * through the generic accept.
 */
package com.instabug.library.sessionprofiler;

import runtime.ValueHandler;

class TimestampListener implements ValueHandler {
    final SessionProfiler profiler;

    TimestampListener(SessionProfiler profiler) {this.profiler = profiler;}

    /**
     * A null timestamp throws when it is unboxed with longValue.
     */
    public void onTick(Long timestamp) {SessionProfiler.onTimestampChanged(profiler, timestamp.longValue());}

    @Override
    public void accept(Object value) throws Exception {
        onTick((Long) value);
    }
}
