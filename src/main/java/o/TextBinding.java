/*
 * Abstract binding base that holds only a bindable String text and declares no views. A subclass
 * supplies the binding logic.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
    @Bindable
    protected String text;

    protected TextBinding(Object bindingComponent, View view, int fieldCount) {
        super(bindingComponent, view, fieldCount);
    }
}
