/*
 * Tracks how many activities are started so the app can react when it moves into and out of the
 * foreground. Each start adds one to the count kept by the subclass through getCount and setCount,
 * and each stop subtracts one. The change from 0 to 1 fires onFirstStart and the change from 1 to
 * 0 fires onLastStop. The remaining callbacks do nothing beyond passing their arguments to
 * addFragmentOnAttachListener.checkNotNullParameter.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public abstract class parseMotionSceneTags implements Application.ActivityLifecycleCallbacks {

    /**
     * Written on every stop and read on the next start, so a rotation that stops and restarts an
     * activity (count 1, then 0, then 1) fires neither callback.
     */
    private boolean changingConfigurations;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        addFragmentOnAttachListener.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        addFragmentOnAttachListener.checkNotNullParameter(activity, "activity");
        int count = getCount();
        setCount(count + 1);
        // The count is read back after setting, so this test sees whatever value setCount actually
        // stored.
        if (getCount() == 1 && !changingConfigurations) {
            onFirstStart();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        addFragmentOnAttachListener.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        addFragmentOnAttachListener.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        addFragmentOnAttachListener.checkNotNullParameter(activity, "activity");
        // Recorded before the check below, and kept for the next onActivityStarted so the matching
        // restart is also skipped.
        changingConfigurations = activity.isChangingConfigurations();
        int count = getCount();
        setCount(count - 1);
        if (getCount() == 0 && !changingConfigurations) {
            onLastStop();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        addFragmentOnAttachListener.checkNotNullParameter(activity, "activity");
        addFragmentOnAttachListener.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        addFragmentOnAttachListener.checkNotNullParameter(activity, "activity");
    }

    /**
     * Getter for count
     *
     * @return count
     */
    public abstract int getCount();

    /**
     * Setter for count
     *
     * @param count value to set
     */
    public abstract void setCount(int count);

    /**
     * Callback for when first activity is started
     */
    public abstract void onFirstStart();

    /**
     * Callback for when last activity is stopped
     */
    public abstract void onLastStop();
}
