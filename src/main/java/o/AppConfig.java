/*
 * Hands out the one endpoint object given at construction, through both getHttpInterface and the
 * AppComponent accessor.
 */
package o;

import com.app.dream11.core.service.HttpInterface;

/**
 * The app's build settings.
 */
public class AppConfig implements AppComponent {
    private final HttpInterface httpInterface;

    public AppConfig(HttpInterface httpInterface) {
        this.httpInterface = httpInterface;
    }

    /** The app's endpoints. */
    public HttpInterface getHttpInterface() {
        return httpInterface;
    }

    @Override
    public HttpInterface api() {
        return httpInterface;
    }

    /** Whether a web install may force an update (the force_app_install_from_web flag). */
    public static boolean forceInstallCheckEnabled = true;
}
