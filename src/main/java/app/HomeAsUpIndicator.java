package app;

/**
 * The events service that the app component binds.
 */
public interface HomeAsUpIndicator extends o.EventServices {
}
