/*
 * An abstract binding that holds the toolbar, the caption text and a bindable
 * ImagePreviewPresenter.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.ui.CustomTextView;

/** The fields of the full-screen image preview binding (fragment_full_screen_image). */
public abstract class BaseFixedSizeWindowBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final CustomTextView captionView;
    /**
     * Null until a subclass sets it; the field name gives it the id BR.presenter.
     */
    @Bindable
    protected ImagePreviewPresenter presenter;

    /**
     * The two views must be passed in this order; both are kept as final fields.
     */
    protected BaseFixedSizeWindowBinding(Object component, View root, int localFieldCount, Toolbar toolbar,
            CustomTextView captionView) {
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
        this.captionView = captionView;
    }
}
