/*
 * Extends PlayerEventListener with onEvent, which is called for each VideoEvent.
 */
package o;

/**
 * Receives each event the player emits.
 */
public interface VideoEventListener extends PlayerEventListener {
    void onEvent(VideoEvent event);
}
