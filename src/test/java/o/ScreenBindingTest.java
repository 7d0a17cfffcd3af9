/*
 * Runs ScreenBinding against the inflated screen layout under Robolectric. The first test binds a
 * ScreenItem and checks three things: its title reaches the date button, its click action fires
 * from the label, and its items fill the marker list, which gets a vertical layout manager and one
 * decoration. The second test changes the item's observable fields after binding. It checks that
 * the views follow once the main looper runs and pending bindings execute.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.dream11Pro.R;

import common.ItemBinding;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenBindingTest {

    @Test
    public void bindsTheItemsTitleLabelClickAndList() {
        Application app = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(app).inflate(R.layout.screen, null);
        // The binding wraps an already inflated root rather than inflating its own layout, so the
        // views it exposes are children of root.
        ScreenBinding binding = new ScreenBinding(null, root);
        AtomicInteger clicks = new AtomicInteger();
        // The click action is a method reference that counts calls, so the test can see exactly
        // one click reach the item.
        ScreenItem item = new ScreenItem(ItemBinding.of(62, R.layout.screen), clicks::incrementAndGet, null);
        item.getTitle().set("Pick a date");
        item.getItems().add("first");

        binding.setItem(item);
        // executePendingBindings applies the item to the views synchronously; without it the
        // assertions would run before any value is bound.
        binding.executePendingBindings();
        // The label is found by position as the root's third child, so reordering the layout
        // changes which view is clicked here.
        View label = ((ViewGroup) root).getChildAt(2);
        label.performClick();

        assertEquals("Pick a date", binding.selectDateButton.getText().toString());
        assertEquals(1, clicks.get());
        // The one item added before binding gives an adapter count of 1.
        assertEquals(1, binding.markerImage.getAdapter().getItemCount());
        assertEquals(LinearLayoutManager.VERTICAL, ((LinearLayoutManager) binding.markerImage.getLayoutManager()).getOrientation());
        assertEquals(1, binding.markerImage.getItemDecorationCount());
    }

    @Test
    public void changesToTheItemsFieldsRebindTheirViews() {
        Application app = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(app).inflate(R.layout.screen, null);
        ScreenBinding binding = new ScreenBinding(null, root);
        ScreenItem item = new ScreenItem(ItemBinding.of(62, R.layout.screen), null, null);
        binding.setItem(item);
        binding.executePendingBindings();

        item.getLabelVisible().set(false);
        item.getTitle().set("Later");
        // Field changes only schedule a rebind on the main looper. Both idling the looper and
        // executing pending bindings are needed before the views show GONE for the false
        // visibility and show the new title.
        shadowOf(Looper.getMainLooper()).idle();
        binding.executePendingBindings();

        assertEquals(View.GONE, ((ViewGroup) root).getChildAt(2).getVisibility());
        assertEquals("Later", binding.selectDateButton.getText().toString());
    }
}
