package com.alralin.ui.widgets.topsnackbar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the top-snackbar widget of the payment kit: a bar with a title and a message laid
 * over the top of the screen that holds the given view, removed again after its duration.
 */
public final class TSnackbar {
    private static final int LONG_MS = 3500;
    private static final int SHORT_MS = 2000;

    private final ViewGroup parent;
    private final LinearLayout bar;
    private final TextView title;
    private final TextView message;
    private final int duration;

    private TSnackbar(ViewGroup parent, CharSequence title, CharSequence message, int duration) {
        this.parent = parent;
        this.duration = duration;
        bar = new LinearLayout(parent.getContext());
        bar.setOrientation(LinearLayout.VERTICAL);
        this.title = new TextView(parent.getContext());
        this.title.setText(title);
        this.message = new TextView(parent.getContext());
        this.message.setText(message);
        bar.addView(this.title);
        bar.addView(this.message);
    }

    /** Finds the screen's content frame above the view; duration 0 is long, any other is short. */
    public static TSnackbar make(View view, CharSequence title, CharSequence message, int duration) {
        ViewGroup parent = null;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof FrameLayout) {
                parent = (ViewGroup) v;
                if (v.getId() == android.R.id.content) {
                    break;
                }
            }
        }
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view.");
        }
        return new TSnackbar(parent, title, message, duration);
    }

    public TSnackbar setBackgroundColor(int color) {
        bar.setBackgroundColor(color);
        return this;
    }

    /** White text, the title bold, padded inside the bar. */
    public TSnackbar applyDefaultStyle() {
        title.setTextColor(Color.WHITE);
        title.setTypeface(title.getTypeface(), android.graphics.Typeface.BOLD);
        message.setTextColor(Color.WHITE);
        int pad = (int) (16 * bar.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        return this;
    }

    public TSnackbar setIconPadding(int padding) {
        title.setCompoundDrawablePadding(padding);
        return this;
    }

    public View getView() {
        return bar;
    }

    public void show() {
        parent.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        bar.postDelayed(this::dismiss, duration == 0 ? LONG_MS : SHORT_MS);
    }

    public void dismiss() {
        parent.removeView(bar);
    }
}
