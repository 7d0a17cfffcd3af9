/*
 * Abstract data-binding base for one group leaderboard rank row; the generated subclass finds the
 * four views, passes them to the constructor and fills them from the bound UserGlRankVm. The view
 * fields are final, so they point at the same views for the binding's whole life.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.UserGlRankVm;
import com.garmeza.design.textview.D11TextView;

/**
 * Base for the rank row layout: the sport icon, tour name, rank and rank-change arrow of one group
 * leaderboard entry, and a bindable UserGlRankVm.
 */
public abstract class UserGlRankBinding extends ViewDataBinding {
    public final ImageView rankArrowImage;
    public final ImageView sportIconImage;
    public final D11TextView rankText;
    public final D11TextView tourNameText;
    @Bindable
    protected UserGlRankVm viewModel;

    protected UserGlRankBinding(Object bindingComponent, View view, int fieldCount, ImageView rankArrowImage,
            ImageView sportIconImage, D11TextView rankText, D11TextView tourNameText) {
        // fieldCount is the number of observable fields the binding watches, handed straight to
        // ViewDataBinding.
        super(bindingComponent, view, fieldCount);
        this.rankArrowImage = rankArrowImage;
        this.sportIconImage = sportIconImage;
        this.rankText = rankText;
        this.tourNameText = tourNameText;
    }
}
