/*
 * One instance serves a whole list: an adapter calls onItemBind(position, item) and then reads
 * variableId() and layoutRes(). A fixed binding sets the pair once in of(variableId, layoutRes); a
 * per-item binding starts at 0 and 0 and relies on its OnItemBind calling set before each read, so
 * the pair read is the last one set.
 */
package common;

/**
 * Which layout an item of a bound list is inflated with and which binding variable receives the
 * item: fixed for the whole list, or chosen per item by an {@link OnItemBind}.
 */
public final class ItemBinding<T> {

    /** Chooses the variable and layout of one item through {@link ItemBinding#set}. */
    public interface OnItemBind<T> {
        void onItemBind(ItemBinding<T> itemBinding, int position, T item);
    }

    private final OnItemBind<T> onItemBind;
    private int variableId;
    private int layoutRes;

    private ItemBinding(OnItemBind<T> onItemBind) {
        this.onItemBind = onItemBind;
    }

    public static <T> ItemBinding<T> of(int variableId, int layoutRes) {
        return new ItemBinding<T>(null).set(variableId, layoutRes);
    }

    public static <T> ItemBinding<T> of(OnItemBind<T> onItemBind) {
        return new ItemBinding<>(onItemBind);
    }

    /**
     * Returns this so calls chain; values from the previous item stay until they are replaced.
     */
    public ItemBinding<T> set(int variableId, int layoutRes) {
        this.variableId = variableId;
        this.layoutRes = layoutRes;
        return this;
    }

    /** Sets the variable and layout for the item at this position (a fixed binding keeps its own). */
    public void onItemBind(int position, T item) {
        if (onItemBind != null) {
            onItemBind.onItemBind(this, position, item);
        }
    }

    public int variableId() {
        return variableId;
    }

    public int layoutRes() {
        return layoutRes;
    }
}
