/*
 * Inflates the retry bottom sheet through its view binding under a Material theme. It checks the
 * button labels, the root type and whether the root is added to the parent. A second test binds an
 * empty layout and expects the error to name the first missing view.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RetryBottomSheetBindingTest {
    /**
     * Inflation runs on the Robolectric application wrapped in a Material Components light theme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light);

    @Test
    public void inflatesTheSheetAndAttachesItOnlyWhenAsked() {
        FrameLayout parent = new FrameLayout(context);
        LayoutInflater inflater = LayoutInflater.from(context);

        // With attach set to false the parent only supplies layout parameters, and the root stays
        // detached.
        RetryBottomSheetBinding detached = RetryBottomSheetBinding.inflate(inflater, parent, false);
        RetryBottomSheetBinding attached = RetryBottomSheetBinding.inflate(inflater, parent, true);

        assertEquals("Try again", attached.btnActionRetry.getText().toString());
        assertEquals("Later", attached.btnActionLater.getText().toString());
        assertTrue(attached.getRoot() instanceof ConstraintLayout);
        // Only the attached inflation adds a child, so the count is 1.
        assertEquals(1, parent.getChildCount());
        assertEquals(attached.getRoot(), parent.getChildAt(0));
        assertEquals(null, detached.getRoot().getParent());
    }

    @Test
    public void aViewWithoutTheButtonsNamesTheFirstMissingId() {
        NullPointerException error = assertThrows(NullPointerException.class,
                () -> RetryBottomSheetBinding.bind(new ConstraintLayout(context)));

        // btn_action_later is looked up before the retry button, so it is the id named even though
        // both are missing. The assertion message prints the full text if the check fails.
        assertTrue(error.getMessage(), error.getMessage().endsWith("id/btn_action_later"));
    }
}
