/*
 * A single method takes each VideoEvent and returns nothing.
 */
package o;

/**
 * Receives the events a player view sends.
 */
public interface PlayerEventListener {
    void onEvent(VideoEvent event);
}
