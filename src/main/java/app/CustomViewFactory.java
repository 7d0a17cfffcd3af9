package app;

/**
 * The events manager that the app component binds.
 */
public interface CustomViewFactory extends o.EventServicesManager {
}
