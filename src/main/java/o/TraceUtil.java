/*
 * Wraps android.os.Trace so callers can open and close trace sections without checking the
 * platform level themselves.
 */
package o;

import android.os.Trace;

public final class TraceUtil {
    private static void beginSectionApi18(String str) {
        Trace.beginSection(str);
    }

    private static void endSectionApi18() {
        // Closes the most recent section opened on the same thread.
        Trace.endSection();
    }

    // Trace sections are only available from API level 18
    public static void beginSection(String str) {
        if (SdkLevel.sdkInt >= 18) {
            beginSectionApi18(str);
        }
    }

    public static void endSection() {
        // Below level 18 both calls do nothing, so begin and end stay paired.
        if (SdkLevel.sdkInt >= 18) {
            endSectionApi18();
        }
    }
}
