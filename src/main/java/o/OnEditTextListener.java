/*
 * A single-method callback with no arguments or result, so a lambda can stand for it.
 */
package o;

/**
 * Told when the keyboard's back key closes the keyboard of a CustomEditTextView.
 */
public interface OnEditTextListener {
    void onKeyboardBackClick();
}
