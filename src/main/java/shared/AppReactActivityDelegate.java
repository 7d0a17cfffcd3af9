/*
 * ReactActivityDelegate asks getLaunchOptions for the initial props when it starts the JS app, and
 * this override answers with the intent's extras Bundle. With no intent, or an intent without
 * extras, the result is null and the app starts without initial props.
 */
package shared;

import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

/** Opens the JS app with the launch params that the activity's intent carries as its initial props. */
public final class AppReactActivityDelegate extends ReactActivityDelegate {
    private final ReactActivity activity;

    public AppReactActivityDelegate(ReactActivity activity, String mainComponentName) {
        super(activity, mainComponentName);
        this.activity = activity;
    }

    @Override
    protected Bundle getLaunchOptions() {
        return activity.getIntent() == null ? null : activity.getIntent().getExtras();
    }
}
