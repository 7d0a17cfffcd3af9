/*
 * Describes the settings a pie chart data set must expose. These are slice spacing and selection
 * offset, the geometry and color of value lines, and where labels and values are placed.
 */
package app;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import o.DataSetBase;

public interface PieDataSetSpec extends DataSetBase<PieEntry> {
    float getSliceSpacing();

    float getSelectionOffset();

    float getLineOffset();

    float getFirstLineLength();

    float getLineWidth();

    boolean isSpacingAutoDisabled();

    boolean isLineColoredBySlice();

    float getSecondLineLength();

    PieDataSet.ValuePosition getLabelPosition();

    PieDataSet.ValuePosition getValuePosition();

    int getLineColor();

    /**
     * Reports whether value line lengths may vary.
     */
    boolean isLineLengthVariable();
}
