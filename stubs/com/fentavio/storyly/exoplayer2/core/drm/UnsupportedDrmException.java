package com.fentavio.storyly.exoplayer2.core.drm;

/**
 * Stand-in for the stories kit's repackaged ExoPlayer UnsupportedDrmException (the kit's ExoPlayer
 * copy is not in the tree and not served; served ExoPlayer's is final): the device cannot play the
 * requested DRM scheme.
 */
public class UnsupportedDrmException extends Exception {
}
