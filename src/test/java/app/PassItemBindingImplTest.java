/*
 * Tests PassItemBindingImpl on a real inflated pass_item layout. After executePendingBindings, the
 * item's selected flag picks the row background and sets the selected state of the nested product
 * view. A click on either view reaches the listener with the item, position and label.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A pass row binds its item's selection into its background and its product view, and hands clicks on. */
@RunWith(RobolectricTestRunner.class)
public class PassItemBindingImplTest {

    @Test
    public void rowBindsItsItemAndReportsClicks() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.pass_item, null, false);
        PassItemBindingImpl binding = new PassItemBindingImpl(null, root);
        List<String> clicks = new ArrayList<>();
        PassItem item = new PassItem();
        item.setSelected(true);
        binding.setItem(item);
        binding.setClickListener((clicked, position, label) -> clicks.add(label + "@" + position + ":" + (clicked == item)));
        binding.setPosition(2);
        binding.setLabel("Gold");
        binding.executePendingBindings();

        // Robolectric's shadow records which drawable resource built the background, so the
        // selected state can be read back as a resource id.
        assertEquals(R.drawable.fc_pass_layout_selected, shadowOf(root.getBackground()).getCreatedFromResId());
        assertTrue(binding.paymentProduct.getRoot().isSelected());
        root.performClick();
        binding.paymentProduct.getRoot().performClick();
        assertEquals(List.of("Gold@2:true", "Gold@2:true"), clicks);

        // Only the item changes here, with no new setItem, so the binding must pick the change up
        // itself on the next executePendingBindings.
        item.setSelected(false);
        binding.executePendingBindings();
        assertEquals(R.drawable.fc_pass_layout_unselected, shadowOf(root.getBackground()).getCreatedFromResId());
        assertFalse(binding.paymentProduct.getRoot().isSelected());
    }
}
