/*
 * Builds EmailRecipientsBindingImpl over a hand-made view tree and checks that clicks on the cc
 * and bcc views reach the presenter. The root and child tags follow data binding's naming, which
 * is how the binding finds its views and maps the first child to its cc field. The presenter takes
 * effect only after executePendingBindings, and the recorded taps show each click reaching its own
 * handler in order.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EmailRecipientsBindingImplTest {
    @Test
    public void ccAndBccTapsReachThePresenterOnceOneIsSet() {
        Context context = RuntimeEnvironment.getApplication();
        ConstraintLayout root = new ConstraintLayout(context);
        // The binding finds its root by this layout tag and its views by the binding_N tags below.
        root.setTag("layout/email_recipients_0");
        TextView cc = new TextView(context);
        cc.setTag("binding_1");
        TextView bcc = new TextView(context);
        bcc.setTag("binding_2");
        root.addView(cc);
        root.addView(bcc);
        // The first argument is null, so the binding is built only from the given root.
        EmailRecipientsBindingImpl binding = new EmailRecipientsBindingImpl(null, root);
        binding.executePendingBindings();
        List<String> taps = new ArrayList<>();

        // Without a presenter a tap does nothing.
        binding.cc.performClick();
        binding.setPresenter(new EmailRecipientsPresenter() {
            @Override
            public void onCcClick() {
                taps.add("cc");
            }

            @Override
            public void onBccClick() {
                taps.add("bcc");
            }
        });
        // Rebinding after setPresenter is what attaches the click handlers.
        binding.executePendingBindings();
        binding.bcc.performClick();
        binding.cc.performClick();

        assertEquals(cc, binding.cc);
        // Only the two taps made after the presenter was bound are recorded, in click order.
        assertEquals("[bcc, cc]", taps.toString());
    }
}
