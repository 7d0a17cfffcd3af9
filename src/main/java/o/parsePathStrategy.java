package o;

/**
 * Receiver for getFileForUri events.
 */
public interface parsePathStrategy {

    /**
     * Receives an event.
     *
     * @param event the event
     */
    void onEvent(getFileForUri event);
}
