/*
 * Implemented by the screen that owns the list; each callback gets that row's UserItemVM.
 */
package o;

/**
 * What a user list row's clicks do: a click on the row and a click on its action.
 */
public interface UserItemHandler {
    void onItemClicked(UserItemVM item);

    void onActionClicked(UserItemVM item);
}
