/*
 * Builds a DecimalFormat once from the digit count and formats each axis value through it.
 */
package o;

import java.text.DecimalFormat;

/**
 * The axis's default label formatter: the value with the given number of decimal digits.
 */
public final class DecimalLabelFormatter implements LabelFormatter {
    private final int digits;
    private final DecimalFormat format;

    public DecimalLabelFormatter(int digits) {
        this.digits = digits;
        // Thousands are grouped and one integer digit always shows; digits 2 adds ".00", so 1234.5
        // gives 1,234.50 in an English locale, and digits 0 or less adds no fraction.
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        if (digits > 0) {
            pattern.append('.');
            for (int i = 0; i < digits; i++) {
                pattern.append('0');
            }
        }
        this.format = new DecimalFormat(pattern.toString());
    }

    public int getDigits() {
        return digits;
    }

    @Override
    public String format(float value) {
        return format.format(value);
    }
}
