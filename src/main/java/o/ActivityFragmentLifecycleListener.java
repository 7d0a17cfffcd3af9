/*
 * Extends the default lifecycle observer callbacks with attach, create, detach and destroy hooks
 * for activities and fragments, overloaded by component type.
 */
package o;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;

public interface ActivityFragmentLifecycleListener extends DefaultLifecycleObserver {

    void onAttached(Activity activity);

    void onAttached(Fragment fragment);

    void onDetached(Fragment fragment);

    void onDestroyed(Activity activity);

    void onCreated(Activity activity);

    void onCreated(Fragment fragment);
}
