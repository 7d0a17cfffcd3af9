/*
 * Binds an end time one minute in the past to the countdown view. It then checks that the next
 * text update reports that end time to the listener and shows zero seconds. A second binding turns
 * the suffix on and shows it after the zero.
 */
package o;

import static org.junit.Assert.assertEquals;

import com.app.dream11.ui.CountDownTimerTextView;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CountDownBindingAdaptersTest {

    @Test
    public void aBoundEndTimeThatHasPassedTellsTheListenerAndShowsZero() {
        CountDownTimerTextView view = new CountDownTimerTextView(RuntimeEnvironment.getApplication());
        List<Date> completed = new ArrayList<>();
        CountDownBindingAdapters.bindTimerEndListener(view, completed::add);
        Date end = new Date(System.currentTimeMillis() - 60_000L);

        CountDownBindingAdapters.bindCountDownTimer(view, end, false, " to go");
        view.updateText();
        assertEquals(end, completed.get(0));
        assertEquals("0s", view.getText().toString());

        // A null date and a null suffix keep the earlier end time and the " to go" suffix, and
        // true turns the suffix on, giving "0s to go".
        CountDownBindingAdapters.bindCountDownTimer(view, null, true, null);
        view.updateText();
        assertEquals("0s to go", view.getText().toString());
    }
}
