/*
 * A FrameLayout holding one EditText; the constructor adds the field and installs a click listener
 * on the layer, and the static values method focuses the field and requests the soft keyboard for
 * it.
 */
package com.fentavio.storyly.storylypresenter.storylylayer;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * The story's comment input layer: a field where the viewer writes a comment. A click on the
 * layer opens the field for typing.
 */
public class i extends FrameLayout {
    public final EditText input;

    public i(Context context) {
        super(context);
        input = new EditText(context);
        addView(input);
        setOnClickListener(new o.CommentInputLayerClickListener(this));
    }

    /** Focuses the comment field and shows the keyboard for it. */
    public static void values(i layer) {
        // Focus comes first because the input method shows the keyboard for the focused view.
        layer.input.requestFocus();
        InputMethodManager manager = (InputMethodManager) layer.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, and then the field is focused without a keyboard.
        if (manager != null) {
            // SHOW_IMPLICIT marks the request as not explicit, so the system may decline or hide
            // the keyboard on its own terms.
            manager.showSoftInput(layer.input, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
