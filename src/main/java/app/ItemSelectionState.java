/*
 * Mutable holder for a selection: primary and secondary item arrays, the selected item, its
 * position, a limit, and a countdown of remaining uses that starts at 4. Unset fields are -1 or
 * null.
 */
package app;

public class ItemSelectionState implements ItemSelection {
    protected int position = -1;
    protected SelectableItem[] items = null;
    protected SelectableItem[] secondaryItems = null;
    protected SelectableItem selected = null;
    protected int limit = -1;
    /**
     * Volatile, so each read sees the latest value written by any thread.
     */
    volatile int remaining = 4;
    
    void setRemaining(final int remaining) {
        this.remaining = remaining;
    }
    
    // Decrements the counter while it is positive and returns the resulting value.
    int consumeRemaining() {
        int value = this.remaining;
        // At zero or below the value comes back unchanged. For example, 1 is stored and returned
        // as 0, and later calls keep returning 0.
        if (value > 0) {
            this.remaining = --value;
        }
        return value;
    }
    
    int getRemaining() {
        return this.remaining;
    }
    
    public boolean isExhausted() {
        // True once the count is zero, and also for any negative value set through setRemaining.
        return this.remaining <= 0;
    }
    
    public int getPosition() {
        return this.position;
    }
    
    public void setPosition(final int position) {
        this.position = position;
    }
    
    public int getLimit() {
        return this.limit;
    }
    
    public void setLimit(final int limit) {
        this.limit = limit;
    }
    
    public SelectableItem getSelected() {
        return this.selected;
    }
    
    public void setSelected(final SelectableItem selected) {
        this.selected = selected;
    }
    
    public SelectableItem[] getItems() {
        return this.items;
    }
    
    public void setItems(final SelectableItem[] items) {
        this.items = items;
    }
    
    public SelectableItem[] getSecondaryItems() {
        return this.secondaryItems;
    }
    
    public void setSecondaryItems(final SelectableItem[] items) {
        this.secondaryItems = items;
    }
}
