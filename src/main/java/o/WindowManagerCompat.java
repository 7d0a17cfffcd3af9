/*
 * The private constructor means a wrapper is made only through from, and getDefaultDisplay hands
 * the call straight to the wrapped manager. No display is cached, so each call asks the manager
 * again.
 */
package o;

import android.view.Display;
import android.view.WindowManager;

/**
 * Wraps a WindowManager to hand out its default display.
 */
public final class WindowManagerCompat {
    private final WindowManager windowManager;

    private WindowManagerCompat(WindowManager windowManager) {
        this.windowManager = windowManager;
    }

    public static WindowManagerCompat from(WindowManager windowManager) {
        return new WindowManagerCompat(windowManager);
    }

    public Display getDefaultDisplay() {
        return this.windowManager.getDefaultDisplay();
    }
}
