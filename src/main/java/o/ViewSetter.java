/*
 * Declares one setter per view property, each applying a value to a view of type T; only the
 * ripple color takes a boxed Integer, while the others take primitives.
 */
package o;

import android.view.View;

public interface ViewSetter<T extends View> {
    void setBorderless(T view, boolean value);

    void setEnabled(T view, boolean value);

    void setExclusive(T view, boolean value);

    void setForeground(T view, boolean value);

    void setRippleColor(T view, Integer color);

    void setRippleRadius(T view, int radius);

    void setTouchSoundDisabled(T view, boolean value);
}
