/*
 * Click listener that ignores the clicked view and passes its stored handler to the static
 * helper's hide call.
 */
package o;

import android.view.View;

public final class HandlerClickListener implements View.OnClickListener {
    public final ClickHandler handler;

    public HandlerClickListener(ClickHandler clickHandler) {
        this.handler = clickHandler;
    }

    @Override
    public final void onClick(View view) {
        ClickHandler.helper.hide(handler);
    }
}
