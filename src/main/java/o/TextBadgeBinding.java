/*
 * Abstract binding holding the badge's three bindable values for subclasses to set and bind; boxed
 * Integer lets count and color be null before any value is given.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of a badge: a count, a text and a background color.
 */
public abstract class TextBadgeBinding extends ViewDataBinding {
    @Bindable
    protected Integer count;
    @Bindable
    protected String text;
    @Bindable
    protected Integer color;

    protected TextBadgeBinding(Object bindingComponent, View view, int fieldCount) {
        super(bindingComponent, view, fieldCount);
    }
}
