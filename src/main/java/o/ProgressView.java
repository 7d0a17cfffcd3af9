/*
 * Shows a bare ProgressBar in a Dialog that can't be cancelled by back press or outside taps; only
 * hide removes it.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** A spinner over the screen while the passes load. */
public final class ProgressView {
    private final Dialog dialog;

    public ProgressView(Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
    }

    public void show() {
        dialog.show();
    }

    public void hide() {
        // The isShowing check makes hide do nothing when the dialog is already hidden or was never
        // shown.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
