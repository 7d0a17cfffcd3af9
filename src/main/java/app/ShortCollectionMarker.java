package app;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Marks a Java collection or iterator of unsigned shorts as read-only on Kotlin's side.
 */
public interface ShortCollectionMarker extends KMappedMarker {
}
