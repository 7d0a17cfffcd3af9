/*
 * Turns a tick count into a delay in units of the timeline clock's interval, reached through a
 * generic apply that casts its argument.
 */
package com.instabug.library.sessionprofiler;

import com.instabug.library.sessionprofiler.model.timeline.TimelineClock;

import o.ChangeListener;

class IntervalCalculator implements ChangeListener {

    IntervalCalculator(SessionProfiler profiler) {}

    // Delay for the given tick, counting ticks from one
    public Long computeDelay(Long timestamp) {return (timestamp + 1) * TimelineClock.getInterval();}

    @Override
    public Object apply(Object value) throws Exception {
        // Anything other than a Long throws ClassCastException; for example, tick 2 with an
        // interval of 500 yields (2 + 1) × 500 = 1500.
        return computeDelay((Long) value);
    }
}
