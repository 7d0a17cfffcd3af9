/*
 * Tells whether a view lays out left to right by comparing its layout direction with 0, the
 * Android left-to-right value.
 */
package o;

import android.view.View;

public final class ViewDirections {
    public static final boolean isLtr(View $this$isLtr) {
        return $this$isLtr.getLayoutDirection() == 0;
    }
}
