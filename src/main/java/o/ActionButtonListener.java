/*
 * Callback taking a selected bottom-sheet button item and a primary text.
 */
package o;

public interface ActionButtonListener {
    void onActionSelected(String primaryCtaText, BottomSheetButtonItem bottomSheetButtonItem);
}
