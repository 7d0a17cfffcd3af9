package com.fentavio.storyly.exoplayer2.core.drm;

/**
 * Stand-in for the stories kit's repackaged ExoPlayer DefaultDrmSessionManager (the kit's ExoPlayer
 * copy is not in the tree and not served): only its exception for media that carries no scheme
 * data for the requested DRM scheme.
 */
public final class DefaultDrmSessionManager {
    private DefaultDrmSessionManager() {
    }

    public static final class MissingSchemeDataException extends Exception {
    }
}
