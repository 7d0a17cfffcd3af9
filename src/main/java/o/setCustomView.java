package o;

/**
 * The event services' manager as the events hub's provider takes it.
 */
public interface setCustomView {
}
