/*
 * Abstract data-binding base for a bottom sheet layout. It holds a search edit text, a Giphy grid,
 * two images, a coordinator layout, a tab row with its container, a divider and a bindable view
 * model. The constructor passes the first three arguments to ViewDataBinding and stores each view
 * in a public final field, so the view references are fixed once bound.
 */
package shared;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.chat.viewmodels.GifBottomSheetVM;
import com.app.dream11.ui.CustomEditTextView;
import com.app.dream11.ui.CustomTabLayout;
import com.giphy.sdk.ui.views.GiphyGridView;

public abstract class GifBottomSheetBinding extends ViewDataBinding
{
    public final CustomEditTextView editText;
    public final GiphyGridView gridView;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout tabContainer;
    public final CustomTabLayout tabLayout;
    public final View divider;
    @Bindable
    protected GifBottomSheetVM viewModel;
    
    protected GifBottomSheetBinding(final Object o, final View view, final int n, final CustomEditTextView editText, final GiphyGridView gridView, final ImageView imageView, final ImageView imageView2, final CoordinatorLayout coordinatorLayout, final LinearLayout tabContainer, final CustomTabLayout tabLayout, final View divider) {
        super(o, view, n);
        this.editText = editText;
        this.gridView = gridView;
        this.imageView1 = imageView;
        this.imageView2 = imageView2;
        this.coordinatorLayout = coordinatorLayout;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.divider = divider;
    }
}
