/*
 * Static helpers for extractor factories: getTabs returns whatever the factory's no-argument
 * createExtractors returns, and emptyTabs returns a new zero-length extractor array.
 */
package o;

import com.android.tools.r8.annotations.SynthesizedClassV2;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

@SynthesizedClassV2(kind = 7, versionHash = "5e5398f0546d1d7afd62641edb14d82894f11ddc41bce363a0c8d0dac82c9c5a")
public final class updateTab {
    static {
        ExtractorsFactory adapter =
            ExtractorsFactory.EMPTY;
    }

    public static Extractor[] getTabs(ExtractorsFactory adapter) {
        return adapter.createExtractors();
    }

    public static Extractor[] emptyTabs() {
        return new Extractor[0];
    }
}
