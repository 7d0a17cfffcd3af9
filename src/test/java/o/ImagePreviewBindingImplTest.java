/*
 * Builds the image preview layout by hand. It checks that the binding sets the preview ImageView
 * from the model's drawable resource and empties it once the model is removed.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.app.dream11.ui.lottieview.Dream11LottieAnimationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The preview binding shows the model's image resource, and clears the image without a model. */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewBindingImplTest {
    @Test
    public void bindsTheModelsImageAndClearsItWhenTheModelGoes() {
        Context context = RuntimeEnvironment.getApplication();
        ConstraintLayout root = new ConstraintLayout(context);
        // The root and the image carry data binding tags. The animation view and the pager are
        // identified by id instead.
        root.setTag("layout/image_preview_0");
        ImageView image = new ImageView(context);
        image.setTag("binding_1");
        root.addView(image);
        Dream11LottieAnimationView animation = new Dream11LottieAnimationView(context);
        animation.setId(2131361915);
        root.addView(animation);
        ViewPager pager = new ViewPager(context);
        pager.setId(2131363200);
        root.addView(pager);

        // The binding is constructed only after every child has been added, because a generated
        // binding collects its views from the tree at construction.
        ImagePreviewBindingImpl binding = new ImagePreviewBindingImpl(null, root);
        // setValueCallback takes the PreviewImageModel. The system delete icon is simply a
        // resource that Robolectric can load.
        binding.setValueCallback(new PreviewImageModel(android.R.drawable.ic_delete));
        binding.executePendingBindings();
        // Robolectric's drawable shadow records the resource id a drawable was created from, which
        // proves the model's resource reached the view.
        assertEquals(android.R.drawable.ic_delete, Shadows.shadowOf(binding.previewImage.getDrawable()).getCreatedFromResId());

        binding.setValueCallback(null);
        // After a null model and another pending-binding pass the drawable is null, so the binding
        // clears the view rather than keeping the last image.
        binding.executePendingBindings();
        assertNull(binding.previewImage.getDrawable());
    }
}
