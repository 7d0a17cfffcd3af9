/*
 * React Native bridge Callback that ignores its arguments and passes each invocation to the static
 * handleCallback, together with the activity given at construction.
 */
package o;

import com.app.dream11.leaguelisting.brightcovepip.BrightcovePipActivity;
import com.facebook.react.bridge.Callback;

public final class ActivityCallback implements Callback {

    public final BrightcovePipActivity activity;

    public ActivityCallback(BrightcovePipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void invoke(Object[] args) {
        BrightcovePipActivity.handleCallback(activity);
    }
}
