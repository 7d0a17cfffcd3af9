/*
 * Checks that each of three footer click listeners, attached to a plain view, runs the action it
 * wraps exactly once when the view is clicked.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.view.View;
import org.robolectric.RuntimeEnvironment;
import com.fentavio.storyly.storylypresenter.storylyfooter.a;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FooterClickListenerTest {
    @Test
    public void clickRunsTheFooterPartsAction() {
        AtomicInteger clicks = new AtomicInteger();
        // Robolectric supplies the application context a real View needs outside a device.
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(new FooterClickListener(new a.values_2(clicks::incrementAndGet)));

        // performClick calls the listener synchronously, so the counter can be read on the next
        // line.
        view.performClick();

        assertEquals(1, clicks.get());
    }

    @Test
    public void clickOnAFooterItemRunsItsAction() {
        AtomicInteger clicks = new AtomicInteger();
        View view = new View(RuntimeEnvironment.getApplication());
        // This listener is also handed a second object besides the action, and the count shows the
        // action still runs once per click.
        view.setOnClickListener(new ensureSpinner(new a.values_2(clicks::incrementAndGet), new a()));

        view.performClick();

        assertEquals(1, clicks.get());
    }

    @Test
    public void clickOnAStoryFooterActionRunsIt() {
        AtomicInteger clicks = new AtomicInteger();
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(new StoryFooterClickListener(new a.InstrumentAction(clicks::incrementAndGet), new a()));

        view.performClick();

        assertEquals(1, clicks.get());
    }
}
