/*
 * Keeps one view and hides it through a static call; GONE also removes the view from layout.
 */
package o;

import android.view.View;

/**
 * Holds the progress bar shown while a reject request runs.
 */
public class ProgressBarHost {
    private final View rejectProgressBar;

    public ProgressBarHost(View rejectProgressBar) {
        this.rejectProgressBar = rejectProgressBar;
    }

    public static void hideRejectProgressBar(ProgressBarHost host) {
        host.rejectProgressBar.setVisibility(View.GONE);
    }
}
