/*
 * Keeps the listener given at construction; getView returns it unchanged, and it can't be
 * replaced.
 */
package o;

/**
 * An item of a popup list that hands its clicks to the listener it carries.
 */
public class ActionItem {
    private final ItemClickListener view;

    public ActionItem(ItemClickListener view) {
        this.view = view;
    }

    public ItemClickListener getView() {
        return view;
    }
}
