package o;

/**
 * Marker interface.
 */
public interface ViewReleased {}
