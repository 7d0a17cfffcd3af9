/*
 * Callback pair for a native view being attached to or detached from its window, keyed by the
 * view's id.
 */
package common;

import android.view.View;

/**
 * Told when a native view joins or leaves its window, with the view's id.
 */
public interface AttachListener {
    void onViewAttached(int viewId, View view);

    void onViewDetached(int viewId, View view);
}
