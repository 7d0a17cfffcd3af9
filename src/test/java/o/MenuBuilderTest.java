/*
 * A tick consumer refreshes a countdown text view with the time remaining. When nothing is left,
 * it also calls the view's completion listener.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.dream11.ui.CountDownTimerTextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuBuilderTest {

    @Test
    public void eachTickRefreshesTheCountdownAndEndsItWhenNothingIsLeft() {
        CountDownTimerTextView view = new CountDownTimerTextView(RuntimeEnvironment.getApplication());
        view.setShouldShowSuffix(false);
        List<Date> completed = new ArrayList<>();
        view.setOnCountDownTimerListener(completed::add);

        // A tick of 0 leaves nothing, so with the suffix off the text reads 0s, and the listener
        // is called once with a null date.
        new MenuBuilder(view).accept(0L);

        assertEquals("0s", view.getText().toString());
        assertEquals(1, completed.size());
        assertTrue(completed.get(0) == null);
    }
}
