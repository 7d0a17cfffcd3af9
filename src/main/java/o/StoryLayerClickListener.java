/*
 * Passes each click to the static p1.valueOf with the layer given at construction, ignoring the
 * clicked view.
 */
package o;

import android.view.View;

import com.fentavio.storyly.storylypresenter.storylylayer.p1;

public final class StoryLayerClickListener implements View.OnClickListener {

    public final p1 layer;

    public StoryLayerClickListener(p1 layer) {
        this.layer = layer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        p1.valueOf(this.layer);
    }
}
