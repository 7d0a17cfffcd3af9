/*
 * Binds an ImagePreviewPresenter to a full-screen image screen. Its preview data supplies the
 * included toolbar's title and subtitle, an image URL loaded into a PhotoView with loading and
 * error placeholders, and a caption that is shown only when non-empty. Bit 0x1 tracks the
 * presenter and 0x2 a full refresh. The included toolbar binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this one.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.app.dream11.chat.models.FullScreenImagePreviewData;
import com.app.dream11.ui.CustomTextView;
import com.github.chrisbanes.photoview.PhotoView;

public class FixedSizeWindowBinding extends BaseFixedSizeWindowBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    private final ToolbarFullScreenImageBinding toolbarBinding;
    private final PhotoView imageView;
    private long dirtyFlags = -1;

    static {
        // Five views are mapped; the toolbar_full_screen_image layout is included inside view 1,
        // and its binding lands at index 4.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1, new java.lang.String[]{"toolbar_full_screen_image"}, new int[]{4}, new int[]{com.app.dream11Pro.R.layout.toolbar_full_screen_image});
        viewIdMap = null;
    }

    public FixedSizeWindowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private FixedSizeWindowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the toolbar and index 3 the caption text, and both are handed to the base
        // class. Index 0 is the root layout and index 2 the image view. One local field, the
        // presenter, is observed.
        super(bindingComponent, root, 1,
                (Toolbar) bindings[1], (CustomTextView) bindings[3]);
        this.toolbar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.captionView.setTag(null);
        this.toolbarBinding = (ToolbarFullScreenImageBinding) bindings[4];
        // Registering the included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.imageView = (PhotoView) bindings[2];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The toolbar is refreshed as well, because its title and subtitle are set from here.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included toolbar also counts as pending for this screen.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (62 == variableId) {
            setPresenter((ImagePreviewPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable ImagePreviewPresenter Presenter) {
        // Observing the presenter as local field 0 means a whole-object change notification from
        // it also marks bit 0x1 through handleField0.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included toolbar observe on the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return handleField0(fieldId);
        }
        return false;
    }

    private boolean handleField0(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FullScreenImagePreviewData presenterData = null;
        java.lang.String presenterTitle = null;
        boolean captionEmpty = false;
        ImagePreviewPresenter presenter = this.presenter;
        java.lang.String presenterSubTitle = null;
        java.lang.String presenterCaption = null;
        boolean captionVisible = false;
        java.lang.String presenterImageUrl = null;

        // 0x3 means the presenter changed or a full refresh was requested. The preview data is
        // read once per pass, and with a null presenter or null data every text and the URL stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (presenter != null) {
                    presenterData = presenter.getPreviewData();
                }
                if (presenterData != null) {
                    presenterTitle = presenterData.getTitle();
                    presenterSubTitle = presenterData.getSubTitle();
                    presenterCaption = presenterData.getCaption();
                    presenterImageUrl = presenterData.getImageUrl();
                }

                // For example, a caption of "" or null makes captionEmpty true and hides the
                // caption view, while "Nice shot" shows it.
                captionEmpty = TextChecks.isNullOrEmpty(presenterCaption);
                captionVisible = !captionEmpty;
        }
        // This uses the same mask as above, so the views are touched only when their values were
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbarBinding.setTitle(presenterTitle);
            this.toolbarBinding.setSubTitle(presenterSubTitle);
            ImageBindingAdapters.loadImage(this.imageView, presenterImageUrl, AppCompatResources.getDrawable(this.imageView.getContext(), com.app.dream11Pro.R.drawable.ic_loading_placeholder), AppCompatResources.getDrawable(this.imageView.getContext(), com.app.dream11Pro.R.drawable.ic_error_placeholder));
            TextViewBindingAdapter.setText(this.captionView, presenterCaption);
            ViewBindingAdapters.setVisible(this.captionView, captionVisible);
        }
        // This runs after the title and subtitle are set, so the toolbar binds them in this same
        // pass.
        executeBindingsOn(toolbarBinding);
    }
}
