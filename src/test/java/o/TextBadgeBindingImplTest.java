/*
 * Checks a data binding that shows either a text or a count in one text view. The binding is built
 * over a hand-made view tree. It takes a text and a count, and the view changes only when
 * executePendingBindings is called.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.LinearLayout;

import com.garmeza.design.textview.D11TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextBadgeBindingImplTest {

    @Test
    public void aPositiveCountReplacesTheBadgeTextAndZeroKeepsTheText() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout container = new LinearLayout(context);
        // The binding finds its root and its text view by these tags, so a different tag leaves
        // the text view unbound.
        container.setTag("layout/text_badge_0");
        D11TextView textView = new D11TextView(context);
        textView.setTag("binding_1");
        container.addView(textView);
        TextBadgeBindingImpl binding = new TextBadgeBindingImpl(null, container);

        binding.setText("New");
        binding.setCount(3);
        // Setters only record the new values. executePendingBindings applies them at once, so the
        // assertion sees the updated text.
        binding.executePendingBindings();
        assertEquals("3", textView.getText().toString());

        binding.setText("New");
        // A count of zero falls back to the text: 3 gave "3", and 0 gives "New".
        binding.setCount(0);
        binding.executePendingBindings();
        assertEquals("New", textView.getText().toString());
    }
}
