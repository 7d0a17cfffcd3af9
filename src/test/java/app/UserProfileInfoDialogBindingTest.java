/*
 * Inflates the generated UserProfileInfoDialogBinding into a parent and checks its root and its
 * field lookups. It then shows bind() refusing a view tree that lacks a required view.
 */
package app;

import static org.junit.Assert.assertEquals;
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
public class UserProfileInfoDialogBindingTest {

    @Test
    public void inflatedDialogBindsItsViewsAndAMissingViewIsNamed() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        // With attach set to true the root is added to parent, and the next check confirms it as
        // the parent's first child.
        UserProfileInfoDialogBinding binding =
                UserProfileInfoDialogBinding.inflate(LayoutInflater.from(context), parent, true);
        assertSame(binding.getRoot(), parent.getChildAt(0));
        assertEquals(R.id.userChannelGifAvatar, binding.userChannelGifAvatar.getId());
        assertEquals(R.id.websiteUrl, binding.websiteUrl.getId());

        ((android.view.ViewGroup) binding.socialContainer.getParent()).removeView(binding.socialContainer);
        try {
            UserProfileInfoDialogBinding.bind(binding.getRoot());
            fail("a layout without the social container must not bind");
        } catch (NullPointerException expected) {
            // The message ends with the missing view's resource type and entry name.
            assertTrue(expected.getMessage().endsWith("id/socialContainer"));
        }
    }
}
