/*
 * Callback that returns a boolean for a touch event on a view group.
 */
package o;

import android.view.MotionEvent;
import android.view.ViewGroup;

public interface setPriority {
    boolean valueOf(ViewGroup viewGroup, MotionEvent motionEvent);
}
