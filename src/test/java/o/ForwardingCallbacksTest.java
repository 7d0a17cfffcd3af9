package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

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
        new DescriptionClickListener(logo, view -> calls.add(view == logo ? "logo" : "other")).onClick(null);
        assertEquals(List.of("click", "reset", "dispose", "logo"), calls);

        ResponseListener<Object> listener = response -> { };
        new ConstraintAcceptor("upi", listener).accept(null);
        assertSame(listener, ConstraintHelper.listeners.get("upi"));

        View bar = new View(Robolectric.buildActivity(Activity.class).setup().get());
        bar.setVisibility(View.GONE);
        new AcceptProgressCallback(new ProgressController(bar)).accept(null);
        assertEquals(View.VISIBLE, bar.getVisibility());
    }
}
