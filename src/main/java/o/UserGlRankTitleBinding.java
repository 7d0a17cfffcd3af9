/*
 * Abstract binding base with one title text view and a bindable UserGlRankVm. It declares no
 * setter, so writing the model is left to a subclass.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.UserGlRankVm;
import com.garmeza.design.textview.D11TextView;

public abstract class UserGlRankTitleBinding extends ViewDataBinding {
    public final D11TextView titleText;
    @Bindable
    protected UserGlRankVm viewModel;

    protected UserGlRankTitleBinding(Object bindingComponent, View view, int fieldCount, D11TextView titleText) {
        super(bindingComponent, view, fieldCount);
        this.titleText = titleText;
    }
}
