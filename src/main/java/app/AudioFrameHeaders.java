/*
 * Static access to one ExoPlayer helper; the class cannot be instantiated.
 */
package app;

import com.google.android.exoplayer2.audio.MpegAudioUtil;

/**
 * MPEG audio frame headers, read through ExoPlayer's MpegAudioUtil.
 */
public final class AudioFrameHeaders {
    private AudioFrameHeaders() {
    }

    /** The number of samples in the frame that the 32-bit header starts, or -1 if it is no valid header. */
    public static int parseSampleCount(int header) {
        // The count depends on the header's MPEG version and layer; callers must check for -1
        // before using it.
        return MpegAudioUtil.parseMpegAudioFrameSampleCount(header);
    }
}
