/*
 * Forwards each click on its view to the stored handler through
 * TooltipCompatHandler.ClickHandler.handleClick.
 */
package o;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final TooltipCompatHandler.ClickHandler handler;

    public ViewClickListener(TooltipCompatHandler.ClickHandler handler) {
        super();
        this.handler = handler;
    }

    @Override
    public final void onClick(View it) {
        // The clicked view is ignored; only the handler given at construction is used.
        TooltipCompatHandler.ClickHandler.handleClick(this.handler);
    }
}
