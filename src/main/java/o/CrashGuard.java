/*
 * One process-wide set serves all classes; the set is private and nothing here removes entries, so
 * a marked class stays marked until its Class object is collected.
 */
package o;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps a class that has thrown out of service: handleThrowable reports the failure and marks the
 * class, and isCrashing then answers true for it.
 */
public final class CrashGuard {
    /**
     * Weak keys let unloaded classes drop out, and synchronizedSet runs every add and contains
     * under one lock, because WeakHashMap alone allows no concurrent use.
     */
    private static final Set<Class<?>> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashGuard() {
    }

    public static boolean isCrashing(Class<?> owner) {
        return crashing.contains(owner);
    }

    public static void handleThrowable(Throwable throwable, Class<?> owner) {
        crashing.add(owner);
        Log.w("CrashGuard", owner.getName() + " is disabled after a failure", throwable);
    }
}
