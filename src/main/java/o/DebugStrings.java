/*
 * Static pass-throughs to kotlinx-coroutines' debug-string helpers, so Java code can build the
 * same names the coroutine library prints.
 */
package o;

import kotlinx.coroutines.DebugStringsKt;

/** kotlinx-coroutines' debug names: an object's simple class name and its hex identity. */
public final class DebugStrings {
    private DebugStrings() {
    }

    public static String classSimpleName(Object value) {
        return DebugStringsKt.getClassSimpleName(value);
    }

    public static String hexAddress(Object value) {
        return DebugStringsKt.getHexAddress(value);
    }
}
