/*
 * An immutable wrapper: getDialog returns the DialogSpec given to the constructor unchanged.
 */
package o;

/**
 * Keeps the DialogSpec that it was made with.
 */
public class BaseDialogHolder {
    private final DialogSpec dialog;

    public BaseDialogHolder(DialogSpec dialog) {
        this.dialog = dialog;
    }

    public DialogSpec getDialog() {
        return dialog;
    }
}
