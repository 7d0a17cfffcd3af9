/*
 * A dismiss handler that ignores which dialog closed and calls StorylyView.InstrumentAction on the
 * view it was created with.
 */
package o;

import android.content.DialogInterface;

import com.fentavio.storyly.StorylyView;

public final class StorylyDismissListener implements DialogInterface.OnDismissListener {
    public final StorylyView storylyView;

    public StorylyDismissListener(StorylyView storylyView) {
        this.storylyView = storylyView;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        StorylyView.InstrumentAction(storylyView);
    }
}
