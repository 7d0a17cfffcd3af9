/*
 * Checks how the expiry-date watcher rewrites typed digits into month and year text. onDateChanged
 * is left empty because the test only calls normalize.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExpiryDateWatcherTest {

    @Test
    public void typedMonthGetsALeadingZeroAndASlash() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        ExpiryDateWatcher watcher = new ExpiryDateWatcher(editText) {
            @Override
            protected void onDateChanged(boolean isFlagged, int month, int year) {
            }
        };
        // A single digit 5 becomes month 05 with the slash added, while 12 is already a full month
        // and gets only the slash.
        assertEquals("05/", watcher.normalize("5"));
        assertEquals("12/", watcher.normalize("12"));
        // 13 is not a valid month, so only the first digit is kept.
        assertEquals("1", watcher.normalize("13"));
        // Four digits split into month 04 and year 27.
        assertEquals("04/27", watcher.normalize("0427"));
    }
}
