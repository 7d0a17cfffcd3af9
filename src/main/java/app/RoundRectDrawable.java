/*
 * Both checks stop at the first decisive entry: for entries that pass, fail, pass, checkAll
 * returns false after two checks and checkAny true after one.
 */
package app;

import o.ShareTarget;

/**
 * Runs the checks of a template's entries.
 */
public final class RoundRectDrawable {
    private RoundRectDrawable() {
    }

    /** True when every entry passes; an empty list passes. */
    public static boolean checkAll(Iterable<ShareTarget<?>> entries) {
        for (ShareTarget<?> entry : entries) {
            if (!entry.check()) {
                return false;
            }
        }
        return true;
    }

    /** True when at least one entry passes. */
    public static boolean checkAny(Iterable<ShareTarget<?>> entries) {
        for (ShareTarget<?> entry : entries) {
            if (entry.check()) {
                return true;
            }
        }
        // An empty list gives false here.
        return false;
    }
}
