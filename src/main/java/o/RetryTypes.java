/*
 * Maps an int error code to a retry-kind string through a stateless lambda. The ranges are checked
 * in order and the first match wins; any code outside them gets DEFAULT_RETRY.
 */
package o;

import com.google.android.exoplayer2.PlaybackException;

/**
 * Tells the retry that suits a player error from its ExoPlayer error code.
 */
public final class RetryTypes {
    public interface Resolver {
        String resolve(int errorCode);
    }

    public static final Resolver resolver = errorCode -> {
        // Network and timeout errors (2000s) are worth retrying at once; a source that cannot be
        // parsed or decoded (3000s, 4000s) or a DRM failure (6000s) needs a new source.
        if (errorCode >= PlaybackException.ERROR_CODE_IO_UNSPECIFIED && errorCode < PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED) {
            return "NETWORK_RETRY";
        }
        // The behind-live-window code sits in the 1000s, outside the network range, so it needs
        // its own exact match.
        if (errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            return "LIVE_WINDOW_RETRY";
        }
        // The 6000s end at the literal 7000, so for example 6001 gives DRM_RETRY and parsing or
        // decoding codes reach the default.
        if (errorCode >= PlaybackException.ERROR_CODE_DRM_UNSPECIFIED && errorCode < 7000) {
            return "DRM_RETRY";
        }
        return "DEFAULT_RETRY";
    };

    private RetryTypes() {
    }
}
