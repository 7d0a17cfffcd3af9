/*
 * Abstract data binding base for the image preview layout. The constructor takes the animation
 * view, image and pager found in the layout and keeps the preview image in a final field. A
 * subclass stores the bound PreviewImageModel in the protected bindable field.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.dream11.ui.lottieview.Dream11LottieAnimationView;

/**
 * Base for the image preview layout: the preview image, with an animation view and a pager beside
 * it, and a bindable PreviewImageModel.
 */
public abstract class ImagePreviewBinding extends ViewDataBinding {
    public final ImageView previewImage;
    @Bindable
    protected PreviewImageModel value;

    protected ImagePreviewBinding(Object bindingComponent, View view, int fieldCount,
            Dream11LottieAnimationView animationView, ImageView previewImage, ViewPager pager) {
        // The base binding is set up before the image field is assigned.
        super(bindingComponent, view, fieldCount);
        this.previewImage = previewImage;
    }
}
