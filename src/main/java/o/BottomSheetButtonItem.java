package o;

/**
 * A button shown in a bottom sheet, handed to ActionButtonListener.onActionSelected.
 */
public class BottomSheetButtonItem {
}
