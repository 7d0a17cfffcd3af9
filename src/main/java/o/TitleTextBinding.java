/*
 * Abstract binding base that exposes a single title text view and declares no bindable variable,
 * so it carries no data of its own.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garmeza.design.textview.D11TextView;

public abstract class TitleTextBinding extends ViewDataBinding {
    public final D11TextView titleText;

    protected TitleTextBinding(Object bindingComponent, View view, int fieldCount, D11TextView titleText) {
        super(bindingComponent, view, fieldCount);
        this.titleText = titleText;
    }
}
