/*
 * Declares the three view queries (child lookup, child presence and pointer-events setting) that
 * implementers must supply.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import com.swmansion.gesturehandler.PointerEventsConfig;

public abstract interface CallbackRegistry$NotifierCallback {
    View getChildAt(ViewGroup parent, int index);

    boolean hasChildren(ViewGroup parent);

    PointerEventsConfig getPointerEventsConfig(View view);
}
