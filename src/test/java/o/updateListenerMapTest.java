/*
 * Checks the header binding updateListenerMap over a ConstraintLayout root. Construction must
 * store the root in rootLayout and register the binding on it, so DataBindingUtil.getBinding finds
 * it. The binding must stay pending until executePendingBindings first runs.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class updateListenerMapTest {

    @Test
    public void bindsItsRootAndIsPendingOnlyUntilItFirstRuns() {
        Context context = RuntimeEnvironment.getApplication();
        ConstraintLayout root = new ConstraintLayout(context);
        root.setTag("layout/header_0");

        updateListenerMap binding = new updateListenerMap(null, root);

        assertSame(root, binding.rootLayout);
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }
}
