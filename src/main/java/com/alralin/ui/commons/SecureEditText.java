/*
 * A Material text input field that refuses the copy and cut actions of its text menu and leaves
 * every other action to the parent class.
 */
package com.alralin.ui.commons;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The payment kit's field for card secrets (CVV, expiry), as its layouts inflate it: what is typed
 * in it cannot be copied or cut out to the clipboard.
 */
public class SecureEditText extends TextInputEditText {
    public SecureEditText(Context context) {
        super(context);
    }

    public SecureEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Returning false reports the action as not handled, so the selected text is not placed on
        // the clipboard. Paste, select-all and the other items still go to super.
        if (id == android.R.id.copy || id == android.R.id.cut) {
            return false;
        }
        return super.onTextContextMenuItem(id);
    }
}
