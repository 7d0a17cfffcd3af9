package o;

/**
 * Receives each event the player emits.
 */
public interface VideoEventListener {
    void onEvent(VideoEvent event);
}
