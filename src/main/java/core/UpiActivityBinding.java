/*
 * Plain view binding for the UPI screen's layout, built only through inflate.
 */
package core;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the UPI payment screen: the spinner shown while a payment runs.
 */
public final class UpiActivityBinding implements ViewBinding {
    private final FrameLayout root;
    public final ProgressBar loadingView;

    private UpiActivityBinding(FrameLayout root, ProgressBar loadingView) {
        this.root = root;
        this.loadingView = loadingView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static UpiActivityBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller attaches the root, for
        // example with setContentView.
        View view = inflater.inflate(R.layout.upi_activity, null, false);
        // A root that is not a FrameLayout throws ClassCastException here, and a missing
        // loadingView id leaves the field null.
        return new UpiActivityBinding((FrameLayout) view, view.findViewById(R.id.loadingView));
    }
}
