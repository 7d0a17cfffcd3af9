/*
 * Immutable holder read by a RoundedView; the items list is kept as passed, not copied, so later
 * changes to that list show through getItems.
 */
package common;

import java.util.List;

/**
 * What a RoundedView draws behind its items: fill colour, padding and the items it spans.
 */
public final class RoundedViewConfig {
    private final int backgroundColor;
    private final float padding;
    private final List<?> items;

    public RoundedViewConfig(int backgroundColor, float padding, List<?> items) {
        this.backgroundColor = backgroundColor;
        this.padding = padding;
        this.items = items;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public float getPadding() {
        return padding;
    }

    public List<?> getItems() {
        return items;
    }
}
