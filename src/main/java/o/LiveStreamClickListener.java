package o;

import android.view.View;

import com.alneren.livestream.LiveStreamActivity;

public final class LiveStreamClickListener implements View.OnClickListener {
    public final LiveStreamActivity activity;

    public LiveStreamClickListener(LiveStreamActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Every click goes to the held activity; the clicked view is ignored.
        LiveStreamActivity.handleClick(this.activity);
    }
}
