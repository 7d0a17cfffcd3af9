/*
 * Wraps one view and toggles it through static methods that take the controller explicitly.
 * Showing sets VISIBLE, and hiding sets GONE, which also frees the view's layout space.
 */
package o;

import android.view.View;

/**
 * The progress indicator of an accept or reject action: shown while the action runs.
 */
public class ProgressController {
    private final View progressBar;

    public ProgressController(View progressBar) {
        this.progressBar = progressBar;
    }

    public static void showAcceptProgressBar(ProgressController controller) {
        controller.progressBar.setVisibility(View.VISIBLE);
    }

    public static void hideProgress(ProgressController controller) {
        controller.progressBar.setVisibility(View.GONE);
    }
}
