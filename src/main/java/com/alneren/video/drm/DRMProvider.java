/*
 * Plain enum of three DRM schemes, with no values attached.
 */
package com.alneren.video.drm;

/** The DRM scheme whose licence server a protected stream uses. */
public enum DRMProvider {
    WIDEVINE,
    PLAYREADY,
    CLEARKEY
}
