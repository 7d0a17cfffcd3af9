package o;

/**
 * The app installation that the performance monitor's reports are sent for.
 */
public interface InstallationsHandle {
}
