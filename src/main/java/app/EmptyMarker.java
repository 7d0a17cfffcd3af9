/*
 * Final class with no members that only implements the Marker interface.
 */
package app;

import common.Marker;

public final class EmptyMarker implements Marker
{
}
