/*
 * A consumer hides its host's progress bar whatever value it receives, null included, and it sets
 * the bar to GONE rather than INVISIBLE.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuViewHiderTest {
    @Test
    public void anyValueHidesTheRejectProgressBar() {
        ProgressBar bar = new ProgressBar(RuntimeEnvironment.getApplication());
        new MenuViewHider(new ProgressBarHost(bar)).accept(null);
        assertEquals(View.GONE, bar.getVisibility());
    }
}
