/*
 * Inflates the story page binding without a parent and checks that its fields point at the views
 * found by id in the inflated tree.
 */
package o;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoryGroupViewItemBindingTest {

    @Test
    public void bindsEachHolderOfTheStoryPage() {
        StoryGroupViewItemBinding binding =
                StoryGroupViewItemBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));

        assertTrue(binding.getRoot() instanceof RelativeLayout);
        // root and rootLayout are the same RelativeLayout, the top of the layout.
        assertSame(binding.root, binding.rootLayout);
        // Each field must be the very view found by its id, so a wrong id in the binding shows up
        // as a failed assertSame.
        assertSame(binding.storylyLayerView,
                binding.getRoot().findViewById(com.app.dream11Pro.R.id.st_storyly_layer_view));
        assertSame(binding.navigationLeftButton,
                binding.getRoot().findViewById(com.app.dream11Pro.R.id.st_navigation_left_button));
        assertSame(binding.footerViewHolder,
                binding.getRoot().findViewById(com.app.dream11Pro.R.id.st_footer_view_holder));
    }
}
