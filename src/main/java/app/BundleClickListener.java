/*
 * Adapts a view click into a call to ActionBundleClicks.onBundleClicked, passing the bundle given
 * at construction; the clicked view itself is ignored.
 */
package app;

import android.view.View;

public final class BundleClickListener implements View.OnClickListener {
    public final ActionBundle bundle;

    public BundleClickListener(ActionBundle onClickListener) {
        this.bundle = onClickListener;
    }

    @Override
    public final void onClick(View it) {
        ActionBundleClicks.onBundleClicked(this.bundle);
    }
}
