/*
 * Builds by hand the view tree that a data-binding class expects: the root carries its layout tag
 * and the children carry binding_1 to binding_4. The binding is then created over that root
 * without inflating anything. The test checks the state with no item, which variable ids are
 * accepted, how a bound item fills the views, and that icon clicks reach the item's listener
 * together with the item.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garmeza.design.textview.D11TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FilterLeftoverBindingTest {
    @Test
    public void bindsTheItemAndHandsIconClicksToItsListener() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout root = new LinearLayout(context);
        // The binding finds its views by these exact tags, so every tag must match for the views
        // to be wired.
        root.setTag("layout/filter_leftover_0");
        LinearLayout content = new LinearLayout(context);
        content.setTag("binding_1");
        ImageView icon = new ImageView(context);
        icon.setTag("binding_2");
        D11TextView title = new D11TextView(context);
        title.setTag("binding_3");
        RelativeLayout container = new RelativeLayout(context);
        container.setTag("binding_4");
        root.addView(content);
        root.addView(icon);
        root.addView(title);
        root.addView(container);
        FilterLeftoverBinding binding = new FilterLeftoverBinding(null, root);

        // Without an item the container is hidden and a click does nothing.
        binding.executePendingBindings();
        assertEquals(View.GONE, container.getVisibility());
        // With no item bound, the click must not throw, and there is no listener to tell.
        icon.performClick();

        List<ActionItem> clicked = new ArrayList<>();
        // The listener adds every clicked item to the list. The 3 and "Live" show up below as the
        // content tag and the title.
        FilterItem item = new FilterItem(clicked::add, 3, "Live", true);
        // Id 59 is accepted and returns true, while 58 is refused with false.
        assertTrue(binding.setVariable(59, item));
        assertFalse(binding.setVariable(58, item));
        // Values given to setVariable reach the views only once executePendingBindings runs.
        binding.executePendingBindings();
        assertEquals("Live", title.getText().toString());
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(3, content.getTag());

        // This time the click goes to the item's listener, carrying the item itself.
        icon.performClick();
        assertEquals(1, clicked.size());
        assertSame(item, clicked.get(0));
    }
}
