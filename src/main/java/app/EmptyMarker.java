package app;

/**
 * Marker type with no members.
 */
public final class EmptyMarker implements Marker
{
}
