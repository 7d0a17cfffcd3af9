/*
 * Each click calls the static ah$b on r1, and the clicked view is ignored.
 */
package o;

import android.view.View;

import com.fentavio.storyly.storylypresenter.storylylayer.r1;

public final class StorylyLayerClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        r1.ah$b();
    }
}
