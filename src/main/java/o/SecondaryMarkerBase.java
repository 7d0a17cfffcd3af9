package o;

/**
 * Base of SecondaryMarker; it declares no members.
 */
public interface SecondaryMarkerBase {
}
