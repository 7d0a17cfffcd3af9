/*
 * Checks a set of small callbacks, each holding a target, that act on that target on click or
 * accept and ignore the argument they are handed. The nulls and placeholder values passed in are
 * therefore deliberate. Shared state is read back from static maps and lists, and view effects
 * from the activity and its shadow.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alralin.commons.AuthCustomer;
import com.alralin.commons.AuthModel;
import com.alralin.commons.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Click and stream callbacks ignore what they receive and hand their held target on. */
@RunWith(RobolectricTestRunner.class)
public class ForwardingCallbacksTest {

    @Test
    public void eachCallbackActsOnItsOwnTarget() {
        List<String> calls = new ArrayList<>();
        new ClickForwarder(new ClickTarget(() -> calls.add("click"))).onClick(null);
        new BehaviorResetConsumer(new EventTarget(() -> calls.add("reset"))).accept("ignored");
        new DisposeConsumer(new applyToLayoutParams(() -> calls.add("dispose"))).accept(1);
        LogoView logo = new LogoView();
        // The callback receives the held logo view, not the clicked view, which is null here.
        new DescriptionClickListener(logo, view -> calls.add(view == logo ? "logo" : "other")).onClick(null);
        // The list order also shows that each callback acted synchronously, before the next line
        // ran.
        assertEquals(List.of("click", "reset", "dispose", "logo"), calls);

        ResponseListener<Object> listener = response -> { };
        new ConstraintAcceptor("upi", listener).accept(null);
        assertSame(listener, ConstraintHelper.listeners.get("upi"));

        // A real activity is built because the progress bar view needs a context, and the share
        // listener must start an activity that Robolectric records.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View bar = new View(activity);
        bar.setVisibility(View.GONE);
        new AcceptProgressCallback(new ProgressController(bar)).accept(null);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // A second controller over the same view hides it again, so the effect depends on the
        // view, not on controller state.
        new RejectProgressCallback(new ProgressController(bar)).accept(null);
        assertEquals(View.GONE, bar.getVisibility());
        new ShowVisibilityConsumer(new VisibilityTarget(bar)).accept("ignored");
        assertEquals(View.VISIBLE, bar.getVisibility());

        AuthModel model = new AuthModel("m", "a", 1.0, null, new AuthCustomer("c", null, null, null), null);
        new StyleAcceptor(model, "card").accept(null);
        assertSame(model, StyleHelper.models.get("card"));
        new StringConsumer("upi").accept(null);
        // Only the newest entry is checked, since the static list can still hold entries from
        // earlier calls.
        assertEquals("upi", ValueHandler.handled.get(ValueHandler.handled.size() - 1));

        new ShareClickListener(new SharePanel(activity, "join my team")).onClick(null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share listener starts a chooser, and the text sits in the send intent wrapped inside
        // it.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("join my team", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
