/*
 * Converts a long count between Kotlin DurationUnit values through their Java TimeUnit, so results
 * truncate: 1500 milliseconds to seconds gives 1.
 */
package o;

import kotlin.time.DurationUnit;

class DurationConverter {
    public static final long convert(long $this$convert, DurationUnit sourceUnit, DurationUnit targetUnit) {
        addFragmentOnAttachListener.Instrument(sourceUnit, "sourceUnit");
        addFragmentOnAttachListener.Instrument(targetUnit, "targetUnit");
        return targetUnit.getTimeUnit$kotlin_stdlib().convert($this$convert, sourceUnit.getTimeUnit$kotlin_stdlib());
    }

    public DurationConverter() {
    }
}
