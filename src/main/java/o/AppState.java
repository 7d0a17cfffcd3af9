/*
 * Keeps one shared instance, created when the class loads; xdkGameId is a plain int, so it reads 0
 * until assigned.
 */
package o;

/**
 * The app's state shared by its screens: the game id of the XDK events.
 */
public final class AppState {
    private static final AppState INSTANCE = new AppState();
    private int xdkGameId;

    private AppState() {
    }

    public static AppState getInstance() {
        return INSTANCE;
    }

    public int getXdkGameId() {
        return xdkGameId;
    }
}
