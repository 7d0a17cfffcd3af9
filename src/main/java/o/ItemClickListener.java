/*
 * Callback receiving the ActionItem a user clicked in a popup.
 */
package o;

/**
 * Receives the click on a popup item.
 */
public interface ItemClickListener {
    void onPopupItemClick(ActionItem item);
}
