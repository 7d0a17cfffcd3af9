/*
 * Checks the global SDK log level from CleverTapAPI, or a level fixed per instance, against the
 * INFO and DEBUG thresholds. The static methods read the global level through currentLogLevel,
 * while the two instance methods read the level given to the constructor. The chunked pair drops
 * the first 4000 characters of a long message and recurses on the remainder.
 */
package o;

import com.clevertap.android.sdk.CleverTapAPI;

public final class ArrayMapKt {
    /**
     * Set at construction and read only by the two instance INFO checks; the static checks and the
     * chunked methods ignore it and use the global level instead.
     */
    private int logLevel;

    public ArrayMapKt(int logLevel) {
        this.logLevel = logLevel;
    }

    private int getLogLevel() {
        return this.logLevel;
    }

    private static int currentLogLevel() {
        return CleverTapAPI.getDebugLevel();
    }

    /**
     * These static checks pass only when the global level is strictly above the threshold, so a
     * level equal to DEBUG does not pass.
     */
    public static void logDebugA() {
        if (currentLogLevel() > CleverTapAPI.LogLevel.DEBUG.intValue()) {
        }
    }

    public static void logDebugB() {
        if (ArrayMapKt.currentLogLevel() > CleverTapAPI.LogLevel.DEBUG.intValue()) {
        }
    }

    public static void logDebugC() {
        if (ArrayMapKt.currentLogLevel() > CleverTapAPI.LogLevel.DEBUG.intValue()) {
        }
    }

    public static void logDebugD() {
        if (ArrayMapKt.currentLogLevel() > CleverTapAPI.LogLevel.DEBUG.intValue()) {
        }
    }

    public static void logInfoA() {
        if (ArrayMapKt.currentLogLevel() > CleverTapAPI.LogLevel.INFO.intValue()) {
        }
    }

    public static void logInfoB() {
        if (ArrayMapKt.currentLogLevel() > CleverTapAPI.LogLevel.INFO.intValue()) {
        }
    }

    public static void logInfoC() {
        if (ArrayMapKt.currentLogLevel() > CleverTapAPI.LogLevel.INFO.intValue()) {
        }
    }

    public static void logInfoD() {
        if (ArrayMapKt.currentLogLevel() > CleverTapAPI.LogLevel.INFO.intValue()) {
        }
    }

    public static void logInfoE() {
        if (ArrayMapKt.currentLogLevel() > CleverTapAPI.LogLevel.INFO.intValue()) {
        }
    }

    public static void logInfoF() {
        if (ArrayMapKt.currentLogLevel() > CleverTapAPI.LogLevel.INFO.intValue()) {
        }
    }

    public static void logInfoG() {
        if (ArrayMapKt.currentLogLevel() > CleverTapAPI.LogLevel.INFO.intValue()) {
        }
    }

    public static void logInfoH() {
        if (ArrayMapKt.currentLogLevel() > CleverTapAPI.LogLevel.INFO.intValue()) {
        }
    }

    public void logInfoInstanceA() {
        if (this.getLogLevel() > CleverTapAPI.LogLevel.INFO.intValue()) {
        }
    }

    public void logInfoInstanceB() {
        if (this.getLogLevel() > CleverTapAPI.LogLevel.INFO.intValue()) {
        }
    }

    public static void logDebugOne() {
        if (ArrayMapKt.currentLogLevel() > CleverTapAPI.LogLevel.DEBUG.intValue()) {
        }
    }

    public static void logDebugTwo() {
        if (ArrayMapKt.currentLogLevel() > CleverTapAPI.LogLevel.DEBUG.intValue()) {
        }
    }

    public static void logDebugThree() {
        if (ArrayMapKt.currentLogLevel() > CleverTapAPI.LogLevel.DEBUG.intValue()) {
        }
    }

    /**
     * Recurses while the global level exceeds INFO and the remainder is longer than 4000
     * characters: a 9000-character message recurses with 5000, then with 1000, and stops there.
     * Because of the short-circuit, message.length() is evaluated only when the level check
     * passes, so a null message throws only in that case.
     */
    public void logChunkedInfo(String tag, String message) {
        int chunkSize = 4000;
        if (ArrayMapKt.currentLogLevel() > CleverTapAPI.LogLevel.INFO.intValue() && message.length() > chunkSize) {
            this.logChunkedInfo(tag, message.substring(chunkSize));
        }
    }

    /**
     * Same recursion as logChunkedInfo, but gated on the DEBUG threshold.
     */
    public void logChunkedDebug(String tag, String message) {
        int chunkSize = 4000;
        if (ArrayMapKt.currentLogLevel() > CleverTapAPI.LogLevel.DEBUG.intValue() && message.length() > chunkSize) {
            this.logChunkedDebug(tag, message.substring(chunkSize));
        }
    }
}
