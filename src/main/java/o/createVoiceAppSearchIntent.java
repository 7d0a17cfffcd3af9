/*
 * Answers lookups over two parallel long arrays, keys and values, and also reports a default
 * value. The constructor passes the equal-length test to setSupportAllCaps.values. When the first
 * value is positive, it shifts both arrays one slot right so that index 0 holds a zero pair.
 * lookup searches values for the target and returns the entry found, plus the next entry when the
 * match is not exact and not last.
 */
package o;

public final class createVoiceAppSearchIntent implements SearchView {
    private final boolean hasValues;
    private final long[] keys;
    private final long[] values;
    private final long defaultValue;

    public createVoiceAppSearchIntent(long[] keys, long[] values, long defaultValue) {
        boolean z = true;
        setSupportAllCaps.values(keys.length == values.length);
        int length = values.length;
        if (length <= 0) {
            z = false;
        }
        this.hasValues = z;
        if (!z || values[0] <= 0) {
            this.keys = keys;
            this.values = values;
        } else {
            // For example, values {5, 9} with keys {50, 90} become values {0, 5, 9} and keys {0,
            // 50, 90}, since new long arrays start at zero.
            this.keys = new long[(length + 1)];
            this.values = new long[(length + 1)];
            System.arraycopy(keys, 0, this.keys, 1, length);
            System.arraycopy(values, 0, this.values, 1, length);
        }
        this.defaultValue = defaultValue;
    }

    @Override
    public boolean hasValues() {
        return this.hasValues;
    }

    @Override
    public long getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public InstrumentAction lookup(long target) {
        if (!this.hasValues) {
            // An empty table gives an InstrumentAction built from getPreferredWidth.$values,
            // without searching.
            return new InstrumentAction(getPreferredWidth.$values);
        }
        int index = setPorterDuffColorFilter.Instrument(this.values, target, true, true);
        getPreferredWidth entry = new getPreferredWidth(this.values[index], this.keys[index]);
        if (entry.valueOf == target || index == this.values.length - 1) {
            return new InstrumentAction(entry);
        }
        int i = index + 1;
        return new InstrumentAction(entry, new getPreferredWidth(this.values[i], this.keys[i]));
    }
}
