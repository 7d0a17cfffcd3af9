// Stand-in for the stories kit's repackaged ExoPlayer DrmInitData (the kit's ExoPlayer copy is not in
// the tree and not served; served ExoPlayer's DrmInitData is final): the DRM data a parsed format
// carries along unread.
package com.fentavio.storyly.exoplayer2.common.drm;

public final class DrmInitData {
    /** The DRM data of one scheme. */
    public static final class SchemeData {
    }
}
