// Stand-in for MPAndroidChart's value formatter (the chart library is not served): turns an axis
// value into its label text, under the name the app's renderer calls (Instrument), or an entry into
// the label of its y value.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

import java.text.DecimalFormat;

import o.EntryDecoration;

/**
 * Formats through a fixed DecimalFormat, as the library's DefaultValueFormatter does; the
 * library's ValueFormatter itself is abstract and has no digits constructor.
 */
public class ValueFormatter implements EntryDecoration {
    private final DecimalFormat format;

    public ValueFormatter(int digits) {
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        if (digits > 0) {
            pattern.append('.');
            for (int i = 0; i < digits; i++) {
                pattern.append('0');
            }
        }
        format = new DecimalFormat(pattern.toString());
    }

    public String Instrument(float value) {
        return format.format(value);
    }

    public String getPointLabel(Entry entry) {
        return Instrument(entry.getY());
    }
}
