/*
 * Turns a DRM-related exception into an integer playback error code. It tries platform exception
 * types first, each behind an API-level check, then the player library's exception types, and
 * finally the caller's fallback kind. Platform class checks sit in small nested classes that are
 * reached only after the sdkInt test passes.
 */
package o;

import android.media.DeniedByServerException;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;

import com.fentavio.storyly.exoplayer2.core.drm.DefaultDrmSessionManager;
import com.fentavio.storyly.exoplayer2.core.drm.KeysExpiredException;
import com.fentavio.storyly.exoplayer2.core.drm.UnsupportedDrmException;

public final class DrmErrorMapper {

    // Maps a DRM exception, or else the given fallback kind, to a playback error code.
    public static int mapErrorCode(Exception exc, int i) {
        // Order matters: exception checks run before the fallback kind, so a KeysExpiredException
        // passed with i = 1 returns 6008, not 6006.
        if (PlatformUtil.sdkInt >= 21 && Api21.isMediaDrmStateException(exc)) {
            return Api21.getErrorCode(exc);
        }
        if (PlatformUtil.sdkInt >= 23 && Api23.isMediaDrmReset(exc)) {
            return 6006;
        }
        if (PlatformUtil.sdkInt >= 18 && Api18.isNotProvisioned(exc)) {
            return 6002;
        }
        if (PlatformUtil.sdkInt >= 18 && Api18.isDeniedByServer(exc)) {
            return 6007;
        }
        if (exc instanceof UnsupportedDrmException) {
            return 6001;
        }
        if (exc instanceof DefaultDrmSessionManager.MissingSchemeDataException) {
            return 6003;
        }
        if (exc instanceof KeysExpiredException) {
            return 6008;
        }
        // Only fallback kinds 1, 2 and 3 are accepted; any other value with an unrecognized
        // exception throws IllegalArgumentException.
        if (i == 1) {
            return 6006;
        }
        if (i == 2) {
            return 6004;
        }
        if (i == 3) {
            return 6002;
        }
        throw new IllegalArgumentException();
    }

    static final class Api18 {

        public static boolean isNotProvisioned(Throwable th) {
            return th instanceof NotProvisionedException;
        }

        public static boolean isDeniedByServer(Throwable th) {
            return th instanceof DeniedByServerException;
        }
    }

    static final class Api21 {

        public static boolean isMediaDrmStateException(Throwable th) {
            return th instanceof MediaDrm.MediaDrmStateException;
        }

        public static int getErrorCode(Throwable th) {
            // The code comes from parsing the exception's diagnostic info string and converting
            // the parsed value with PlatformUtil.
            return PlatformUtil.toPlaybackErrorCode(PlatformUtil.parseDiagnosticErrorCode(((MediaDrm.MediaDrmStateException) th).getDiagnosticInfo()));
        }
    }

    static final class Api23 {

        public static boolean isMediaDrmReset(Throwable th) {
            return th instanceof MediaDrmResetException;
        }
    }
}
