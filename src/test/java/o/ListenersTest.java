/*
 * Checks three small adapters that turn framework callbacks into calls on a supplied function: the
 * accessibility delegate, the result listener and the app click handler.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.View;
import android.widget.Button;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import com.alralin.commons.upi.UpiApp;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Listeners and delegates that hand their calls on. */
@RunWith(RobolectricTestRunner.class)
public class ListenersTest {

    @Test
    public void accessibilityDelegateReportsAButtonWithTheMappedDescription() {
        View view = new View(RuntimeEnvironment.getApplication());
        AccessibilityTextDelegate delegate = new AccessibilityTextDelegate(v -> "label " + v.getId());
        // The id is set after the delegate is built, so the label is computed when node info is
        // initialised, giving "label 7".
        view.setId(7);
        AccessibilityNodeInfoCompat info = AccessibilityNodeInfoCompat.obtain();
        delegate.onInitializeAccessibilityNodeInfo(view, info);
        assertEquals(Button.class.getName(), info.getClassName());
        assertEquals("label 7", info.getContentDescription());
    }

    @Test
    public void actionListenerRunsItsActionOnEveryResult() {
        int[] runs = {0};
        ActionListener listener = new ActionListener(() -> runs[0]++);
        // A null result still counts as a result, so the action runs on both calls and the counter
        // ends at 2.
        listener.onResult(null);
        listener.onResult("x");
        assertEquals(2, runs[0]);
    }

    @Test
    public void appClickHandlerForwardsTheAppAndRefusesNulls() {
        List<UpiApp> clicked = new ArrayList<>();
        AppInfoClickHandler handler = new AppInfoClickHandler(app -> {
            clicked.add(app);
            return VoidResult.INSTANCE;
        });
        // Null is refused with NullPointerException both when clicking and when constructing, and
        // the refused click adds nothing, so the later count is 1.
        assertThrows(NullPointerException.class, () -> handler.onAppClicked(null));
        assertThrows(NullPointerException.class, () -> new AppInfoClickHandler(null));
        UpiApp app = new UpiApp("a.Pay", "a", "Pay", null);
        handler.onAppClicked(app);
        assertEquals(1, clicked.size());
        assertEquals("a", clicked.get(0).getPackageName());
    }
}
