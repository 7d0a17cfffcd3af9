package o;

import com.github.mikephil.charting.data.Entry;

public class GroupedBarLayout extends ChartDataBase<GroupedBarSet> {

    /**
     * groupBars uses this value as the width of one bar, not as the space between groups.
     */
    private float groupSpace = 0.85f;

    public void setGroupSpace(float groupSpace) {
        this.groupSpace = groupSpace;
    }

    public float getGroupSpace() {
        return groupSpace;
    }

    /**
     * Places the bars of every group side by side, starting at fromX. groupSpace is the space
     * between groups and barSpace the space between the bars inside a group. Each group is
     * then moved so that it spans exactly the group width.
     *
     * @param fromX      start x-value of the first group
     * @param groupSpace space between groups of bars
     * @param barSpace   space between individual bars inside a group
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // Grouping needs at least two sets.
        if (dataSets.size() <= 1) {
            throw new RuntimeException(
                    "BarData needs to hold at least 2 BarDataSets to allow grouping.");
        }

        // Runs to the longest set; a shorter set still advances fromX past its missing bars, so
        // columns stay aligned.
        int max = getMaxEntrySet().getEntryCount();

        float groupSpaceWidthHalf = groupSpace / 2f;
        float barSpaceHalf = barSpace / 2f;
        float barWidthHalf = this.groupSpace / 2f;

        final float groupWidth = getGroupWidth(groupSpace, barSpace);

        for (int i = 0; i < max; i++) {

            float start = fromX;
            fromX += groupSpaceWidthHalf;

            for (GroupedBarSet set : dataSets) {
                fromX += barSpaceHalf;
                // The entry's x is set at the bar's centre.
                fromX += barWidthHalf;

                if (i < set.getEntryCount()) {
                    Entry entryForIndex = set.getEntryForIndex(i);
                    if (null != entryForIndex)
                        entryForIndex.InstrumentAction(fromX);
                }

                fromX += barWidthHalf;
                fromX += barSpaceHalf;
            }

            fromX += groupSpaceWidthHalf;

            // With 2 sets, bar width 0.85, barSpace 0.05 and groupSpace 0.2, groupWidth = 2 * 0.9
            // + 0.2 = 2.0. The loop advances by the same sum, so extraSpace is only float
            // rounding; adding it keeps later groups from drifting.
            float extraSpace = groupWidth - (fromX - start);
            if (extraSpace > 0 || extraSpace < 0) {
                fromX += extraSpace;
            }
        }

        notifyDataChanged();
    }

    /**
     * Returns the width that one group of bars needs on the x-axis.
     */
    public float getGroupWidth(float groupSpace, float barSpace) {
        // sets * (bar width + barSpace) + groupSpace.
        return dataSets.size() * (this.groupSpace + barSpace) + groupSpace;
    }
}
