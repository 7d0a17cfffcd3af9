/*
 * Immutable value holding one rating dialog measurement: when it ended, how long it was shown and,
 * optionally, how long the keyboard was open, all in microseconds. equals and hashCode compare all
 * three fields and treat two null keyboard durations as equal; toString lists the fields.
 * RatingDialogDataMapper turns it into JSON.
 */
package com.instabug.library.sessionV3.ratingDialogDetection;

import o.NullChecks;

public final class RatingDialogData {

    private final long endTimeStampMicros;
    private final long dialogDurationMicros;
    /**
     * Null when no keyboard time was measured; the mapper then leaves out the key.
     */
    private final Long keyboardDurationMicros;

    public RatingDialogData(long endTimeStampMicros, long dialogDurationMicros, Long keyboardDurationMicros) {
        this.endTimeStampMicros = endTimeStampMicros;
        this.dialogDurationMicros = dialogDurationMicros;
        this.keyboardDurationMicros = keyboardDurationMicros;
    }

    public long getEndTimeStampMicros() {
        return this.endTimeStampMicros;
    }

    public long getDialogDurationMicros() {
        return this.dialogDurationMicros;
    }

    public Long getKeyboardDurationMicros() {
        return this.keyboardDurationMicros;
    }

    @Override
    public String toString() {
        return "RatingDialogData(endTimeStampMicros=" + this.endTimeStampMicros + ", dialogDurationMicros=" + this.dialogDurationMicros + ", keyboardDurationMicros=" + this.keyboardDurationMicros + ')';
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiplier of 31; a null keyboard duration
        // contributes 0, which matches equals treating two nulls as equal.
        int result = Long.hashCode(this.endTimeStampMicros);
        result = result * 31 + Long.hashCode(this.dialogDurationMicros);
        Long keyboardDuration = this.keyboardDurationMicros;
        result = result * 31 + (keyboardDuration == null ? 0 : keyboardDuration.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RatingDialogData)) {
            return false;
        } else {
            RatingDialogData that = (RatingDialogData) other;
            if (this.endTimeStampMicros != that.endTimeStampMicros) {
                return false;
            } else if (this.dialogDurationMicros != that.dialogDurationMicros) {
                return false;
            } else {
                return NullChecks.areEqual(this.keyboardDurationMicros, that.keyboardDurationMicros);
            }
        }
    }

}
