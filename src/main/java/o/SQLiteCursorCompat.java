/*
 * Keeps one offset matrix per instance and rebuilds it on each values call from the viewport
 * object given to the constructor.
 */
package o;

import android.graphics.Matrix;

/**
 * Chart transformer: its offset matrix moves drawn values into the content area of the
 * viewport that it is built on.
 */
public class SQLiteCursorCompat {
    protected final Matrix valueOf = new Matrix();
    protected final transaction InstrumentAction;

    public SQLiteCursorCompat(transaction viewport) {
        this.InstrumentAction = viewport;
    }

    /** Puts the content area's bottom-left corner at the origin of the values. */
    public void values(boolean inverted) {
        // Resetting first makes repeated calls replace the translation instead of adding to it.
        valueOf.reset();
        valueOf.postTranslate(InstrumentAction.ICustomTabsCallback(), InstrumentAction.invoke() - InstrumentAction.a());
    }
}
