package o;

/**
 * What the app hands the services so they can reach its screens.
 */
public interface ServiceCallbacks {
}
