/*
 * Click listener that captures a handler and a UpiApp when constructed. On each click it passes
 * both to ItemHolder.bind; the clicked view is ignored.
 */
package o;

import android.view.View;

import com.alralin.commons.upi.UpiApp;

public final class UpiAppClickListener
        implements View.OnClickListener {

    public final AppInfoClickHandler dimension;
    public final UpiApp app;
    public UpiAppClickListener(AppInfoClickHandler dimension, UpiApp app) {
        this.dimension = dimension;
        this.app = app;
    }

    @Override
    public final void onClick(View view) {
        common.UpiAppAdapter.ItemHolder.bind(this.dimension, this.app);
    }
}
