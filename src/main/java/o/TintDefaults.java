/*
 * Both methods always return null, so callers get no byte array and no appearance from here.
 */
package o;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(kind = 7, versionHash = "5e5398f0546d1d7afd62641edb14d82894f11ddc41bce363a0c8d0dac82c9c5a")
public final class TintDefaults {
    public static byte[] defaultBytes() {
        return null;
    }

    public static TintAppearance defaultAppearance() {
        return null;
    }
}
