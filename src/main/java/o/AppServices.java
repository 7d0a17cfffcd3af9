/*
 * Lets the API cache obtain the core context and the app config through one object.
 */
package o;

/** The app's services that the API cache reads: its core context and its config. */
public interface AppServices {
    CoreContext getCoreContext();

    AppConfig getAppConfig();
}
