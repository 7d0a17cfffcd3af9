/*
 * Each method passes its arguments unchanged to the ItemProcessor. resolveIndex returns the
 * processor's result, and any IOException the processor throws passes through to the caller.
 */
package o;

import com.android.tools.r8.annotations.SynthesizedClassV2;

import java.io.IOException;

// Static helpers that forward to the given ItemProcessor.
@SynthesizedClassV2(kind = 7, versionHash = "5e5398f0546d1d7afd62641edb14d82894f11ddc41bce363a0c8d0dac82c9c5a")
public final class SuggestionsHelper {
    public static void applyItem(ItemProcessor processor, ItemTarget target, int defaultValue) {
        processor.apply(target, defaultValue);
    }

    public static int resolveIndex(ItemProcessor processor, ItemSource source, int i, boolean defaultValue) throws IOException {
        return processor.process(source, i, defaultValue);
    }
}
