package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class disableShortcutsTest {

    @Test
    public void inflatesTheAttributionViewAndNamesTheFirstMissingView() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);

        disableShortcuts binding = disableShortcuts.inflate(LayoutInflater.from(context), parent, true);

        assertSame(binding.getRoot(), parent.getChildAt(0));
        assertSame(binding.container, binding.getRoot());
        assertSame(binding.gifView, binding.getRoot().findViewById(com.app.dream11Pro.R.id.gphGifView));
        assertSame(binding.selectGifButton, binding.getRoot().findViewById(com.app.dream11Pro.R.id.gphSelectGifBtn));

        // Without the handle, which no field keeps, binding still fails and names it.
        View handle = binding.getRoot().findViewById(com.app.dream11Pro.R.id.topHandle);
        ((android.view.ViewGroup) handle.getParent()).removeView(handle);
        try {
            disableShortcuts.bind(binding.getRoot());
            fail("bound an attribution view without its handle");
        } catch (NullPointerException expected) {
            assertTrue(expected.getMessage().endsWith("topHandle"));
        }
        assertEquals(1, parent.getChildCount());
    }
}
