package o;

/**
 * The app's build settings.
 */
public class AppConfig {
    /** Whether a web install may force an update (the force_app_install_from_web flag). */
    public static boolean forceInstallCheckEnabled = true;
}
