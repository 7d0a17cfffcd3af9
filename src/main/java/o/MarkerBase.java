package o;

/**
 * Base of the marker types (MediaIdMarker); it declares no members.
 */
public interface MarkerBase {
}
