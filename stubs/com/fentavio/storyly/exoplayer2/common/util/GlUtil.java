package com.fentavio.storyly.exoplayer2.common.util;

/**
 * Stand-in for the stories kit's repackaged ExoPlayer GlUtil (the kit's ExoPlayer copy is not in
 * the tree and not served), with the two members its shader program calls. Both hand on to served
 * ExoPlayer's GlUtil; a GL failure comes back unchecked, since the kit's callers declare none.
 */
public final class GlUtil {

    private GlUtil() {
    }

    /** Fails if GL reports an error since the last check. */
    public static void valueOf() {
        try {
            com.google.android.exoplayer2.util.GlUtil.checkGlError();
        } catch (com.google.android.exoplayer2.util.GlUtil.GlException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** Fails with the given GL error message. */
    public static void values(String message) {
        try {
            com.google.android.exoplayer2.util.GlUtil.checkGlException(false, message);
        } catch (com.google.android.exoplayer2.util.GlUtil.GlException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
