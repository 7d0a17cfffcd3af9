/*
 * Tracks objects whose code has thrown, so callers can test isCrashing and skip them afterwards.
 * handleThrowable does nothing until enable is called. Once enabled, it records the object, runs
 * the Facebook SDK's exception analysis and saves crash instrument data when automatic app-event
 * logging is on, then hands the throwable to reportLater.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import com.facebook.FacebookSdk;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashHandler {
    public static final CrashHandler INSTANCE = new CrashHandler();
    private static boolean isEnabled;
    /**
     * Backed by a WeakHashMap, so being marked as crashing does not keep an object alive.
     */
    private static final Set<Object> sCrashingObjects = Collections.newSetFromMap(new WeakHashMap());

    private CrashHandler() {
    }

    public static final void enable() {
        isEnabled = true;
    }

    public static final void handleThrowable(Throwable t, Object o2) {
        RuntimeChecks.checkParameterNotNull(o2, "o");
        if (!isEnabled) {
            return;
        }
        sCrashingObjects.add(o2);
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer analyzer = ExceptionAnalyzer.INSTANCE;
            ExceptionAnalyzer.execute(t);
            InstrumentData.Builder.build(t, InstrumentData.Type.CrashShield).save();
        }
        reportLater(t);
    }

    public static final boolean isCrashing(Object o2) {
        RuntimeChecks.checkParameterNotNull(o2, "o");
        return sCrashingObjects.contains(o2);
    }

    public static final void reportLater(final Throwable t) {
        if (shouldReport()) {
            // Rethrows on the main thread; the runnable itself is shielded against repeated crashes.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    // obj is the runnable itself; once handleThrowable marks it, the isCrashing
                    // check makes any later run return at once.
                    Object obj = this;
                    if (CrashHandler.isCrashing(obj)) {
                        return;
                    }
                    try {
                        throw new RuntimeException(t);
                    } catch (Throwable th) {
                        CrashHandler.handleThrowable(th, obj);
                    }
                }
            });
        }
    }

    public static final boolean shouldReport() {
        // Returns false, so reportLater posts nothing and the main-thread rethrow path does not
        // run.
        return false;
    }
}
