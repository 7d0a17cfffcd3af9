/*
 * Inflates the media preview dialog layout through its generated binding without attaching it, and
 * checks how its views are bound.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaPreviewDialogBindingTest {

    @Test
    public void inflatedPreviewBindsItsMediaViewsAndActionsWithoutAttaching() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        MediaPreviewDialogBinding binding =
                MediaPreviewDialogBinding.inflate(LayoutInflater.from(context), parent, false);
        // attachToParent false leaves the FrameLayout empty, since the parent only supplies layout
        // parameters.
        assertEquals(0, parent.getChildCount());
        assertEquals(R.id.mainGif, binding.mainGif.getId());
        assertNotSame(binding.mainGif, binding.userChannelGifAvatar);
        // actionSelectText is a direct child of actionSelect, and the two GIF fields are separate
        // views.
        assertSame(binding.actionSelect, binding.actionSelectText.getParent());
    }
}
