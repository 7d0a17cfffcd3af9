/*
 * Turns a View click into a ClickActions.handle call on the ClickTarget given at construction; the
 * clicked view itself is ignored.
 */
package o;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final ClickTarget bundle;

    public ClickForwarder(ClickTarget bundle) {
        this.bundle = bundle;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ClickActions.handle(this.bundle);
    }
}
