/*
 * Inflates the profile item layout through its binding and checks the bound views. It then checks
 * that binding an empty layout fails on the first missing view.
 */
package o;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileItemBindingTest {
    @Test
    public void inflatedItemIsBoundAndAddedToTheParentWhenAsked() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        // Passing true attaches the inflated root to the parent, so the root becomes the parent's
        // first child.
        ProfileItemBinding binding = ProfileItemBinding.inflate(LayoutInflater.from(context), parent, true);
        assertSame(parent.getChildAt(0), binding.getRoot());
        assertSame(binding.getRoot().findViewById(GiphyResources.id.userName), binding.userName);
        assertSame(binding.getRoot().findViewById(GiphyResources.id.infoButton), binding.infoButton);
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        try {
            ProfileItemBinding.bind(new FrameLayout(RuntimeEnvironment.getApplication()));
            fail();
        } catch (NullPointerException e) {
            // The message ends with the resource name of the first required view that was not
            // found, and passing the message to the assertion shows its full text if it does not
            // match.
            assertTrue(e.getMessage(), e.getMessage().endsWith("id/avatarTopGuideline"));
        }
    }
}
