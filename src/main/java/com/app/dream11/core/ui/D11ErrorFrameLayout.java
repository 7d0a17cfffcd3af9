/*
 * Passes each non-null error to the ErrorHandler instance from getInstance, anchored on the view
 * given through setRootViewForSnackbar, or on this frame when none is given. The anchor is read
 * each time an error is shown, so it can be set or changed at any point before then.
 */
package com.app.dream11.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import common.ErrorHandler;
import o.ActivityResultContracts$GetContent;

/**
 * The frame that holds a screen's content and shows its errors, as a message over the view given
 * for the snackbar (or this frame).
 */
public class D11ErrorFrameLayout extends FrameLayout {
    /**
     * Null until setRootViewForSnackbar is called; while it is null, errors are anchored on this
     * frame.
     */
    private View rootViewForSnackbar;

    public D11ErrorFrameLayout(Context context) {
        super(context);
    }

    public D11ErrorFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRootViewForSnackbar(View rootView) {
        this.rootViewForSnackbar = rootView;
    }

    /** A null error shows nothing. */
    public void setErrorResponse(ActivityResultContracts$GetContent error) {
        if (error != null) {
            ErrorHandler.getInstance().showError(rootViewForSnackbar != null ? rootViewForSnackbar : this, error);
        }
    }

    /** The error shows as a snackbar that goes by itself, so nothing stays to hide. */
    public void hideError() {
    }
}
