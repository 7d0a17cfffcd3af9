// Stand-in for Firebase Performance's Timer (Firebase isn't served): the moment it is made, in
// microseconds of wall clock and of the monotonic clock.
package com.google.firebase.perf.util;

import android.os.SystemClock;

public class Timer {
    public final long wallClockMicros = System.currentTimeMillis() * 1000;
    public final long elapsedRealtimeMicros = SystemClock.elapsedRealtimeNanos() / 1000;
}
