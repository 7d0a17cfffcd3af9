package o;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import com.alneren.livestream.type.DRMSecurityLevel;
import com.alneren.livestream.type.DRMType;
import com.google.android.exoplayer2.C;

/**
 * Picks the DRM type and security level for playback, trying Widevine first.
 */
public final class DrmLevelResolver
{
    /**
     * When both Widevine attempts fail, falls back to an unknown type at LEVEL_1.
     */
    public static final DrmConfig resolve() {
        final DrmConfig resolveWidevineChecked = resolveWidevineChecked();
        if (resolveWidevineChecked != null) {
            return resolveWidevineChecked;
        }
        final DrmConfig resolveWidevine = resolveWidevine();
        if (resolveWidevine != null) {
            return resolveWidevine;
        }
        // LEVEL_1 is the default when nothing could be queried.
        return DrmConfig.builder().drmType(DRMType.$UNKNOWN).securityLevel(DRMSecurityLevel.LEVEL_1).build();
    }
    
    private static final DrmConfig resolveWidevine() {
        DrmConfig config;
        try {
            config = DrmConfig.builder().drmType(DRMType.WIDEVINE).securityLevel(querySecurityLevel()).build();
        }
        catch (UnsupportedSchemeException ex) {
            ex.printStackTrace();
            config = null;
        }
        return config;
    }
    
    /**
     * Checks Widevine support before building the config; failure returns null.
     */
    private static final DrmConfig resolveWidevineChecked() {
        DrmConfig config;
        try {
            // throws if the device does not support Widevine
            new MediaDrm(C.WIDEVINE_UUID).getPropertyString("securityLevel");
            config = DrmConfig.builder().drmType(DRMType.WIDEVINE).securityLevel(querySecurityLevel()).build();
        }
        catch (UnsupportedSchemeException ex) {
            ex.printStackTrace();
            config = null;
        }
        return config;
    }
    
    /**
     * Reads the level from a Widevine MediaDrm, so an unsupported Widevine throws
     * here and both Widevine paths fail.
     */
    private static final DRMSecurityLevel querySecurityLevel() throws UnsupportedSchemeException {
        final String propertyString = new MediaDrm(C.WIDEVINE_UUID).getPropertyString("securityLevel");
        // Widevine reports L1, L2 or L3; the value's last digit is matched, checked from LEVEL_3
        // down; anything unmatched counts as LEVEL_1.
        if (propertyString.endsWith("3")) {
            return DRMSecurityLevel.LEVEL_3;
        }
        if (propertyString.endsWith("2")) {
            return DRMSecurityLevel.LEVEL_2;
        }
        return DRMSecurityLevel.LEVEL_1;
    }
}
