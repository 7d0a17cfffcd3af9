/*
 * updateSpinnerState backed by one fixed list. values returns that list for any argument, f_
 * reports a count of 1, and both index lookups return constants.
 */
package o;

import java.util.List;

final class FixedListSource implements updateSpinnerState {
    private final List<onSetBackgroundDrawable> items;

    @Override // o.updateSpinnerState
    public int Instrument(long j) {
        return -1;
    }

    @Override // o.updateSpinnerState
    public long InstrumentAction(int i) {
        return 0;
    }

    public FixedListSource(List<onSetBackgroundDrawable> list) {
        this.items = list;
    }

    @Override // o.updateSpinnerState
    public List<onSetBackgroundDrawable> values(long j) {
        // The stored list reference itself is returned, so every caller shares the same list.
        return this.items;
    }

    @Override // o.updateSpinnerState
    public int f_() {
        return 1;
    }
}
