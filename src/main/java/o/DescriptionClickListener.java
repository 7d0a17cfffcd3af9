/*
 * On any click, passes the held LogoView and action to LogoView.Action.perform; the clicked view
 * itself is ignored.
 */
package o;

import android.view.View;

public final class DescriptionClickListener implements View.OnClickListener {
    public final LogoView description;
    public final LogoView.Action action;

    public DescriptionClickListener(LogoView logoView, LogoView.Action action) {
        this.description = logoView;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        LogoView.Action.perform(this.description, this.action);
    }
}
