/*
 * Builds by hand the view tree a shortcut row binding expects: a ConstraintLayout root tagged
 * layout/shortcut_row_0 holding four text views tagged binding_1 to binding_4.
 * ViewDataBinding.mapBindings places each of these views in a slot by the number in its tag. Each
 * test wraps that tree in a ShortcutBindingImpl and checks the text it binds, its pending-binding
 * flag, and where taps on views 3 and 4 go. The model's listener appends every tap to taps, so a
 * test can compare both the values passed and their order.
 */
package shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.garmeza.design.textview.D11TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shortcut row's binding: views found by tag, text bound, taps routed by callback id. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutBindingTest {

    private ConstraintLayout root;
    /**
     * Index i holds the view tagged binding_i, so index 0 stays empty: the binding's slot 0 is the
     * root, whose tag layout/shortcut_row_0 ends in 0.
     */
    private final D11TextView[] texts = new D11TextView[5];
    /**
     * Each tap as the model's listener recorded it, in the order the taps happened.
     */
    private final List<String> taps = new ArrayList<>();

    @Before
    public void inflateRow() {
        Application app = RuntimeEnvironment.getApplication();
        root = new ConstraintLayout(app);
        root.setTag("layout/shortcut_row_0");
        for (int i = 1; i <= 4; i++) {
            texts[i] = new D11TextView(app);
            texts[i].setTag("binding_" + i);
            root.addView(texts[i]);
        }
    }

    private ShortcutModel model(String label, int value) {
        return new ShortcutModel(label, value, new ShortcutModel.Listener() {
            @Override
            public void onValueClick(int clicked) {
                taps.add("value " + clicked);
            }

            @Override
            public void onActionClick() {
                taps.add("action");
            }
        });
    }

    @Test
    public void bindsTextAndRoutesTaps() {
        // A new binding is expected to report pending bindings until executePendingBindings runs
        // them.
        ShortcutBindingImpl binding = new ShortcutBindingImpl(null, root);
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
        assertEquals("Shortcut", texts[2].getText().toString());
        // With no model set, the test expects the value text to read Value: null.
        assertEquals("Value: null", texts[1].getText().toString());

        // setShortcut leaves the binding pending. The text changes only once the main looper is
        // idled, because requestRebind in ViewDataBinding posts the rebind to that looper.
        binding.setShortcut(model("Five", 5));
        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Value: Five", texts[1].getText().toString());

        // Views 3 and 4 are wired to the model's listener. The first passes the model's value, 5,
        // to onValueClick, and the second calls onActionClick.
        texts[3].performClick();
        texts[4].performClick();
        assertEquals(List.of("value 5", "action"), taps);
    }

    @Test
    public void rebindWaitsUntilTheLifecycleOwnerStarts() {
        ShortcutBindingImpl binding = new ShortcutBindingImpl(null, root);
        binding.executePendingBindings();
        // createUnsafe skips LifecycleRegistry's main-thread checks. FakeOwner throws if asked for
        // its lifecycle, so the binding must reach the registry through the owner lambda set
        // below.
        LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(new FakeOwner());
        // CREATED is below STARTED, so ViewDataBinding.isWaitingForStart is true and requestRebind
        // posts nothing.
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        binding.setLifecycleOwner(() -> lifecycle);

        binding.setShortcut(model("Two", 2));
        shadowOf(Looper.getMainLooper()).idle();
        // The looper has been idled, yet the text is unchanged, because the rebind waits for the
        // owner to start.
        assertEquals("Value: null", texts[1].getText().toString());

        // Reaching STARTED delivers ON_START to the observer that setLifecycleOwner added. That
        // observer runs executePendingBindings at once, so no looper idle is needed.
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
        assertEquals("Value: Two", texts[1].getText().toString());
    }

    @Test
    public void tapWithoutShortcutDoesNothing() {
        new ShortcutBindingImpl(null, root).executePendingBindings();
        // With no shortcut set, taps on both wired views must neither reach a listener nor throw.
        texts[3].performClick();
        texts[4].performClick();
        assertTrue(taps.isEmpty());
    }

    private static final class FakeOwner implements LifecycleOwner {
        @Override
        public Lifecycle getLifecycle() {
            throw new UnsupportedOperationException();
        }
    }
}
