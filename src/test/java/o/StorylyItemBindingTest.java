/*
 * Inflates the story group item binding and checks that its fields match the inflated layout, both
 * by id and by position in the tree.
 */
package o;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StorylyItemBindingTest {
    @Test
    public void bindsTheStoryGroupItemViews() {
        StorylyItemBinding binding = StorylyItemBinding.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()));

        assertSame(binding.getRoot(), binding.getRootLayout());
        assertSame(binding.storylyTitle, binding.getRoot().findViewById(R.id.st_storyly_title));
        // The badge is the first child of its container, and the icon holder is the parent of the
        // pin icon holder.
        assertSame(binding.storyGroupBadge, binding.badgeContainer.getChildAt(0));
        assertSame(binding.iconHolder, binding.pinIconHolder.getParent());
    }
}
