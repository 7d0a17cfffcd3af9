package o;

/**
 * The app's infrastructure, as it is injected into the application.
 */
public interface setCompanionWidget {
}
