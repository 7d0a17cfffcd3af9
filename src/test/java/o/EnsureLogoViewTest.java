/*
 * Checks that ensureLogoView steps the counter's text from a start value to a target, one at a
 * time, with each step chaining the next through an animation listener. The test reads that
 * listener off the view's animation by reflection. It ends each animation by hand, since no
 * animation runs here.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.view.animation.Animation;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EnsureLogoViewTest {

    /**
     * Reads the private mListener field of the animation on counter.valueOf(), which the last step
     * left as the next ensureLogoView.
     */
    private static ensureLogoView nextStep(addCustomViewsWithGravity counter) throws Exception {
        Field listener = Animation.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        return (ensureLogoView) listener.get(counter.valueOf().getAnimation());
    }

    @Test
    public void counterShowsEachStepAndStopsAtTheTarget() throws Exception {
        addCustomViewsWithGravity counter = new addCustomViewsWithGravity(new TextView(RuntimeEnvironment.getApplication()));
        // Trace for 3 to 5: this end shows "3" and queues a step from 4. Ending that step and the
        // one after it brings the text to "5".
        new ensureLogoView(counter, 3, 5).onAnimationEnd(null);
        assertEquals("3", counter.valueOf().getText().toString());
        ensureLogoView next = nextStep(counter);
        assertEquals(4, next.fromValue);
        next.onAnimationEnd(null);
        (nextStep(counter)).onAnimationEnd(null);
        assertEquals("5", counter.valueOf().getText().toString());
    }
}
