/*
 * Inflates the action bottom sheet through its generated binding and checks the bound views. It
 * then shows that bind refuses a view tree that is missing a required view.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutActionBottomSheetBindingTest {

    private static Context themed() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
    }

    @Test
    public void actionSheetBindsItsViewsAndAMissingViewIsNamed() {
        Context context = themed();
        FrameLayout parent = new FrameLayout(context);
        // With attachToParent true the inflated root becomes the FrameLayout's first child, while
        // getRoot still returns the sheet's own root and not the parent.
        LayoutActionBottomSheetBinding binding =
                LayoutActionBottomSheetBinding.inflate(LayoutInflater.from(context), parent, true);
        assertSame(binding.getRoot(), parent.getChildAt(0));
        assertEquals(R.id.tv_hyperlink, binding.hyperlinkText.getId());
        assertEquals(R.id.btn_action_done, binding.btnDone.getId());

        ((ViewGroup) binding.rvDescriptionPointers.getParent()).removeView(binding.rvDescriptionPointers);
        try {
            // bind looks the views up under the root again, the removed list is not found, and the
            // NullPointerException names its resource id.
            LayoutActionBottomSheetBinding.bind(binding.getRoot());
            fail("a sheet without its description list must not bind");
        } catch (NullPointerException expected) {
            assertTrue(expected.getMessage().endsWith("id/rv_description_pointers"));
        }
    }
}
