package com.fentavio.storyly.exoplayer2.core.drm;

import java.io.IOException;

/**
 * Stand-in for the stories kit's repackaged ExoPlayer MediaDrmCallbackException (the kit's ExoPlayer
 * copy is not in the tree and not served): a DRM key or provisioning request failed.
 */
public final class MediaDrmCallbackException extends IOException {
}
