/*
 * Forwards a view click to a footer action. The listener stores the action and footer it was built
 * with and, on each click, passes both to InstrumentAction.valueOf, ignoring which view was
 * clicked.
 */
package o;

import android.view.View;

public final class StoryFooterClickListener implements View.OnClickListener {
    public final com.fentavio.storyly.storylypresenter.storylyfooter.a.InstrumentAction action;
    public final com.fentavio.storyly.storylypresenter.storylyfooter.a footer;

    public StoryFooterClickListener(com.fentavio.storyly.storylypresenter.storylyfooter.a.InstrumentAction action, com.fentavio.storyly.storylypresenter.storylyfooter.a footer) {
        this.action = action;
        this.footer = footer;
    }

    @Override
    public final void onClick(View it) {
        com.fentavio.storyly.storylypresenter.storylyfooter.a.InstrumentAction.valueOf(this.action, this.footer);
    }
}
