/*
 * The binding base for a radio row: a radio image, a title text and a bindable RadioItemViewModel
 * that the abstract setViewModel sets.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garmeza.design.textview.D11TextView;

/**
 * Base for the radio row layout: the radio image, the title and a bindable RadioItemViewModel.
 */
public abstract class BaseRadioCircleBinding extends ViewDataBinding {
    public final ImageView radioImage;
    public final D11TextView titleText;
    @Bindable
    protected RadioItemViewModel viewModel;

    /**
     * Both views are kept as final fields; the view model stays null until setViewModel runs.
     */
    protected BaseRadioCircleBinding(Object bindingComponent, View view, int fieldCount, ImageView radioImage,
            D11TextView titleText) {
        super(bindingComponent, view, fieldCount);
        this.radioImage = radioImage;
        this.titleText = titleText;
    }

    public abstract void setViewModel(RadioItemViewModel viewModel);
}
