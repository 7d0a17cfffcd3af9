/*
 * Checks the passes screen binding. Its progress bar follows a nullable visible flag, the
 * no-passes text view is found by id, and setVariable accepts only the visible variable. The tags
 * on the root and the bar are what the binding uses to locate them.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PassesBindingImplTest {
    @Test
    public void progressBarFollowsTheVisibleFlag() {
        Context context = RuntimeEnvironment.getApplication();
        CoordinatorLayout root = new CoordinatorLayout(context);
        root.setTag("layout/passes_0");
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setTag("binding_1");
        root.addView(progressBar);
        TextView noPasses = new TextView(context);
        noPasses.setId(R.id.tvNoPasses);
        root.addView(noPasses);
        PassesBindingImpl binding = new PassesBindingImpl(null, root);
        // Views that have an id are bound as fields, unlike the tagged bar.
        assertSame(noPasses, binding.tvNoPasses);

        // Unset (null) hides the bar, as false does.
        binding.executePendingBindings();
        assertEquals(View.GONE, progressBar.getVisibility());

        binding.setVisible(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, progressBar.getVisibility());

        // setVariable returns true when it knows the variable id, and it sets the flag through
        // that id.
        assertEquals(true, binding.setVariable(BR.visible, false));
        binding.executePendingBindings();
        assertEquals(View.GONE, progressBar.getVisibility());
        // An unknown variable id returns false and binds nothing.
        assertEquals(false, binding.setVariable(BR.visible + 1, true));
    }
}
