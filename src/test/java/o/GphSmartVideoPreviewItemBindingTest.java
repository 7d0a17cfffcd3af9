/*
 * Checks that the preview item binding inflates its layout into a parent and finds its views by
 * id. Binding a tree that lacks the sound icon must fail with a NullPointerException naming that
 * view.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GphSmartVideoPreviewItemBindingTest {

    @Test
    public void inflatesThePreviewItemAndRefusesARootWithoutItsSoundIcon() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);

        // Passing true attaches the inflated root to the parent, which the child count of 1 then
        // shows.
        GphSmartVideoPreviewItemBinding binding =
                GphSmartVideoPreviewItemBinding.inflate(LayoutInflater.from(context), parent, true);

        assertEquals(1, parent.getChildCount());
        assertTrue(parent.getChildAt(0) == binding.getRoot());
        assertTrue(binding.gifView == binding.getRoot().findViewById(R.id.gifView));

        // The hand-built tree holds only the GIF view under the right id, so the sound icon lookup
        // is the one that comes back empty.
        ConstraintLayout withoutIcon = new ConstraintLayout(context);
        com.giphy.sdk.ui.views.GifView gif = new com.giphy.sdk.ui.views.GifView(context);
        gif.setId(R.id.gifView);
        withoutIcon.addView(gif);
        try {
            GphSmartVideoPreviewItemBinding.bind(withoutIcon);
            fail("bound a preview without its sound icon");
        } catch (NullPointerException expected) {
            assertTrue(expected.getMessage().endsWith("soundIcon"));
        }
    }
}
