package com.fentavio.storyly.exoplayer2.core.drm;

/**
 * Stand-in for the stories kit's repackaged ExoPlayer KeysExpiredException (the kit's ExoPlayer
 * copy is not in the tree and not served; served ExoPlayer's is final): the DRM keys have expired.
 */
public class KeysExpiredException extends Exception {
}
