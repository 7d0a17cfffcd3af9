/*
 * Checks that the generated binding for a GIF chat message sets the media view's width from the
 * view model. It must also follow the model's enabled and text-visibility fields.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.Dream11GPHMediaView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GifMessageBindingImplTest {

    @Test
    public void gifMessageShowsItsSizeAndFollowsTheEnabledAndTextFields() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        // Data binding finds views in an existing tree by tags: the layout tag on the root and
        // "binding_N" tags on the children. The test therefore builds the tree by hand instead of
        // inflating a layout.
        root.setTag("layout/chat_gif_message_other_0");
        Dream11GPHMediaView gif = new Dream11GPHMediaView(context);
        gif.setTag("binding_1");
        // The width starts at 10, so the change to 240 is visible.
        root.addView(gif, new FrameLayout.LayoutParams(10, 10));
        CustomTextView text = new CustomTextView(context);
        text.setTag("binding_2");
        root.addView(text);
        GifMessageBindingImpl binding = new GifMessageBindingImpl(null, root);

        GifMessageVM vm = new GifMessageVM("g1", 240, null, null);
        binding.setMenuMode(vm);
        binding.executePendingBindings();
        assertEquals(240, gif.getLayoutParams().width);
        assertEquals(View.GONE, text.getVisibility());

        vm.getMediaEnabled().set(false);
        vm.getMessageTextVisibility().set(true);
        // Observable field changes only schedule a rebind; executePendingBindings runs it now.
        binding.executePendingBindings();
        assertFalse(gif.isEnabled());
        assertEquals(View.VISIBLE, text.getVisibility());
    }
}
