package o;

/**
 * Base marker type; PrimaryMarker narrows it. It declares no members.
 */
public interface PrimaryMarkerBase {
}
