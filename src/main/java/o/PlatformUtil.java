/*
 * Static pass-throughs: sdkInt copies SdkLevel.sdkInt when the class loads, and the two methods
 * hand their input to ExoPlayer's Util and return its error code unchanged.
 */
package o;

import com.google.android.exoplayer2.util.Util;

/**
 * The platform facts that DrmErrorMapper reads: the API level, and MediaDrm diagnostics turned
 * into playback error codes by served ExoPlayer's Util.
 */
public final class PlatformUtil {
    public static final int sdkInt = SdkLevel.sdkInt;

    private PlatformUtil() {
    }

    public static int parseDiagnosticErrorCode(String diagnosticInfo) {
        return Util.getErrorCodeFromPlatformDiagnosticsInfo(diagnosticInfo);
    }

    public static int toPlaybackErrorCode(int mediaDrmErrorCode) {
        return Util.getErrorCodeForMediaDrmErrorCode(mediaDrmErrorCode);
    }
}
