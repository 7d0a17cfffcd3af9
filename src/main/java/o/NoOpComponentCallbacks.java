/*
 * Memory and configuration callbacks that do nothing.
 */
package o;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

final class NoOpComponentCallbacks implements ContentSerializer, ComponentCallbacks2 {

    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
    }

    @Override
    public void onLowMemory() {
        // Routes a low-memory notice to onTrimMemory with TRIM_MEMORY_UI_HIDDEN, which is itself
        // empty.
        onTrimMemory(TRIM_MEMORY_UI_HIDDEN);
    }

}
