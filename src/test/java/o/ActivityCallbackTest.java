/*
 * Starts the picture-in-picture activity under Robolectric and checks that invoking an
 * ActivityCallback that wraps it leaves the activity finishing.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.dream11.leaguelisting.brightcovepip.BrightcovePipActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityCallbackTest {

    @Test
    public void invokingTheCallbackClosesThePipHost() {
        BrightcovePipActivity activity = Robolectric.buildActivity(BrightcovePipActivity.class).setup().get();
        assertFalse(activity.isFinishing());

        // The argument array has no effect on the outcome. Only the wrapped activity decides what
        // happens.
        new ActivityCallback(activity).invoke(new Object[] {"ignored"});

        assertTrue(activity.isFinishing());
    }
}
