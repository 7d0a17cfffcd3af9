/*
 * Forwards each click to the held layer by passing it to its class's static values method. The
 * clicked view is not used.
 */
package o;

import android.view.View;

public final class StorylyLayerClickListener implements View.OnClickListener {
    public final com.fentavio.storyly.storylypresenter.storylylayer.m layer;

    public StorylyLayerClickListener(com.fentavio.storyly.storylypresenter.storylylayer.m layer) {
        this.layer = layer;
    }

    @Override
    public final void onClick(View view) {
        com.fentavio.storyly.storylypresenter.storylylayer.m.values(this.layer);
    }
}
