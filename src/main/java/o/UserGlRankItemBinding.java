/*
 * Abstract data-binding base for a rank list item, with the same four views as the rank row
 * binding but for its own layout; the generated subclass supplies the views and binds them from
 * viewModel. Because viewModel is @Bindable, setting it lets the binding refresh those views.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.UserGlRankVm;
import com.garmeza.design.textview.D11TextView;

/**
 * Base for the rank list item layout: the same views as the rank row (sport icon, tour name, rank
 * and rank-change arrow), and a bindable UserGlRankVm.
 */
public abstract class UserGlRankItemBinding extends ViewDataBinding {
    public final ImageView rankArrowImage;
    public final ImageView sportIconImage;
    public final D11TextView rankText;
    public final D11TextView tourNameText;
    @Bindable
    protected UserGlRankVm viewModel;

    protected UserGlRankItemBinding(Object bindingComponent, View view, int fieldCount, ImageView rankArrowImage,
            ImageView sportIconImage, D11TextView rankText, D11TextView tourNameText) {
        // fieldCount goes to ViewDataBinding unchanged.
        super(bindingComponent, view, fieldCount);
        this.rankArrowImage = rankArrowImage;
        this.sportIconImage = sportIconImage;
        this.rankText = rankText;
        this.tourNameText = tourNameText;
    }
}
