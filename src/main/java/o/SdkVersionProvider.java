/*
 * A single-method interface, so a lambda can supply the level.
 */
package o;

/**
 * Tells the Android SDK level that the device runs.
 */
public interface SdkVersionProvider {
    int sdkInt();
}
