/*
 * Checks that the grid binding inflates a merge layout straight into its parent, so the parent
 * becomes the binding root, and that a null parent fails.
 */
package o;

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
public class GphGridViewBindingTest {

    @Test
    public void mergesTheGridIntoItsParentAndNeedsAParent() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);

        GphGridViewBinding binding = GphGridViewBinding.inflate(LayoutInflater.from(context), parent);

        assertTrue(binding.getRoot() == parent);
        // The recycler is a direct child of the parent, with no wrapper view between them.
        assertTrue(binding.gifsRecycler.getParent() == parent);
        try {
            // A merge layout has no root of its own, so inflating it without a parent throws
            // NullPointerException.
            GphGridViewBinding.inflate(LayoutInflater.from(context), null);
            fail("inflated the grid without a parent");
        } catch (NullPointerException expected) {
        }
    }
}
