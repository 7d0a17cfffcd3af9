/*
 * Handles a click by passing the stored layer to the static i.values call; the clicked view itself
 * is ignored.
 */
package o;

import android.view.View;

import com.fentavio.storyly.storylypresenter.storylylayer.i;

public final class CommentInputLayerClickListener implements View.OnClickListener {
    public final i layer;

    public CommentInputLayerClickListener(i layer) {
        this.layer = layer;
    }

    @Override
    public final void onClick(View view) {
        i.values(this.layer);
    }
}
