/*
 * Merges the onPlaybackPositionUpdate and onAddQueueItem interfaces into one type without members.
 */
package o;

public interface DrawableContent extends onPlaybackPositionUpdate, onAddQueueItem {}
