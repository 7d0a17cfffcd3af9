package o;

/**
 * Starts and stops the event services.
 */
public interface EventServicesManager {
    /**
     * Starts a new event session.
     */
    void ah$a();
}
