/*
 * Holds the application and its component list in one eagerly created instance, which the static
 * init fills. getApplication returns null until init has run, and a later init replaces both
 * values.
 */
package o;

import android.app.Application;

import java.util.List;

/** The app's one initializer: started with the application and its components. */
public final class AppInitializer implements CompanionWidget {
    public static final AppInitializer instance = new AppInitializer();
    private Application application;
    private List<?> components;
    private boolean flag;

    public static void init(Application application, List<?> components) {
        instance.application = application;
        instance.components = components;
    }

    public static void setFlag(boolean flag) {
        instance.flag = flag;
    }

    public Application getApplication() {
        return this.application;
    }
}
