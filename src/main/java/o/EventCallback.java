/*
 * A single four-argument callback; the hit time is passed as an int.
 */
package o;

/**
 * Told of each event: its keyword, hit time, whether the app was in the foreground, and its type.
 */
public interface EventCallback {
    void onEvent(String keyword, int hitTime, boolean foreground, String type);
}
