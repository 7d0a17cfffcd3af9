/*
 * Builds a RadioCircleBinding over a hand-made view tree. It checks that the binding shows the
 * item's title and picks the plain or active radio drawable from the item's selected flag. It also
 * checks that clicks on the root are forwarded to the item's callback with the item itself. The
 * tags on the views follow the data binding layout and binding-index form, which is how the
 * binding finds its root, text and image views.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garmeza.design.textview.D11TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class RadioCircleBindingTest {
    @Test
    public void rowShowsTitleAndSelectionAndReportsClicks() {
        Context context = RuntimeEnvironment.getApplication();
        ConstraintLayout root = new ConstraintLayout(context);
        root.setTag("layout/radio_circle_0");
        D11TextView title = new D11TextView(context);
        title.setTag("binding_1");
        root.addView(title);
        ImageView radio = new ImageView(context);
        radio.setTag("binding_2");
        root.addView(radio);
        RadioCircleBinding binding = new RadioCircleBinding(null, root);
        List<RadioItemViewModel> clicked = new ArrayList<>();
        // The callback receives the clicked item, so clicked collects every reported click.
        RadioItemViewModel item = new RadioItemViewModel("UPI", clicked::add);

        binding.setViewModel(item);
        // Bound values reach the views only after executePendingBindings runs.
        binding.executePendingBindings();
        assertEquals("UPI", title.getText().toString());
        assertEquals(com.app.dream11Pro.R.drawable.ic_radio_circle,
                Shadows.shadowOf(radio.getBackground()).getCreatedFromResId());

        // A change of the selected field alone rebinds the image.
        item.getSelected().set(true);
        binding.executePendingBindings();
        assertEquals(com.app.dream11Pro.R.drawable.ic_radio_circle_active,
                Shadows.shadowOf(radio.getBackground()).getCreatedFromResId());

        // Clicking the root, not the image, is what reports the click.
        root.performClick();
        assertEquals(1, clicked.size());
        assertSame(item, clicked.get(0));

        // Without a view model a click does nothing.
        binding.setViewModel(null);
        binding.executePendingBindings();
        root.performClick();
        assertEquals(1, clicked.size());
    }
}
