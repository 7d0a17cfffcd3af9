/*
 * Popup-list entry that adds a position, a title and a visibility flag to the click listener held
 * by ActionItem.
 */
package o;

/**
 * A filter entry of a popup list: its position, its title and whether its container shows.
 */
public class FilterItem extends ActionItem {
    private final int index;
    private final String title;
    /**
     * This is a boxed Boolean, so it can be null, and isVisible hands that null back unchanged.
     */
    private final Boolean visible;

    public FilterItem(ItemClickListener view, int index, String title, Boolean visible) {
        super(view);
        this.index = index;
        this.title = title;
        this.visible = visible;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public Boolean isVisible() {
        return visible;
    }
}
