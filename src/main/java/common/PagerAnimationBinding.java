/*
 * A data binding written by hand. setVariable takes the view model and requests a rebind, and
 * executeBindings then sets the background image from the model. It tracks no observable fields,
 * so only a new model or invalidateAll causes a rebind. The animation view, selector and count are
 * public for outside code to drive.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the pager animation layout: the Lottie view, the page selector and the page count;
 * the view model (variable 71) gives the image under the animation.
 */
public class PagerAnimationBinding extends ViewDataBinding {
    /**
     * setVariable accepts only this id and refuses every other one.
     */
    private static final int VIEW_MODEL = 71;

    public final LottieAnimationView animationView;
    public final LinearLayout loginPageSelector;
    public final TextView pageCount;
    private final ImageView background;
    private PagerAnimationVM viewModel;
    /**
     * True from a change until the next executeBindings, and reported by hasPendingBindings.
     */
    private boolean dirty;

    protected PagerAnimationBinding(View root) {
        // No binding component and zero local observable fields, so onFieldChange never has
        // anything to handle.
        super(null, root, 0);
        this.animationView = root.findViewById(R.id.animation_view);
        this.loginPageSelector = root.findViewById(R.id.login_page_selector);
        this.pageCount = root.findViewById(R.id.page_count);
        this.background = root.findViewById(R.id.pager_background);
    }

    public static PagerAnimationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added to the parent by hand when asked, so the root used is the
        // layout's own.
        View root = inflater.inflate(R.layout.pager_animation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new PagerAnimationBinding(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells data binding that this binding has no such variable.
        if (variableId != VIEW_MODEL) {
            return false;
        }
        // A value of any other type makes this cast throw ClassCastException.
        viewModel = (PagerAnimationVM) value;
        dirty = true;
        // requestRebind schedules executeBindings rather than running it right away.
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        // With a null model nothing is set, and the background keeps its previous image.
        if (viewModel != null) {
            background.setImageResource(viewModel.getImage());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the model never cause a rebind.
        return false;
    }
}
