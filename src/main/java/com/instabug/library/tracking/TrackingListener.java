package com.instabug.library.tracking;

/**
 * Listens to the screens and views that the kit tracks.
 */
public interface TrackingListener {
}
