package o;

/**
 * The URL preview service as the events hub's provider takes it.
 */
public interface selectTab {
}
