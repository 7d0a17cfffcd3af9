/*
 * Checks that SimpleLogger writes to Logcat only once enabled, except for calls that pass force as
 * true, and that isLoggable follows the same switch whatever the level.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SimpleLoggerTest {

    private static List<ShadowLog.LogItem> logs() {
        return ShadowLog.getLogsForTag("SimpleLoggerTest");
    }

    @Test
    public void writesOnlyOnceEnabledUnlessForced() {
        SimpleLogger logger = new SimpleLogger();
        // The logger starts disabled, so a warning without the force flag writes nothing.
        logger.log(Log.WARN, "SimpleLoggerTest", "hidden");
        assertTrue(logs().isEmpty());

        logger.log(Log.WARN, "SimpleLoggerTest", "forced", true);
        logger.setEnabled(true);
        logger.log(Log.DEBUG, "SimpleLoggerTest", "shown");

        // Only the forced message and the message logged after enabling appear, in call order,
        // with the level passed through.
        assertEquals(2, logs().size());
        assertEquals("forced", logs().get(0).msg);
        assertEquals(Log.DEBUG, logs().get(1).type);
        assertEquals("shown", logs().get(1).msg);
    }

    @Test
    public void isLoggableNeedsTheSwitchOn() {
        SimpleLogger logger = new SimpleLogger();
        assertFalse(logger.isLoggable(Log.ERROR));
        logger.setEnabled(true);
        // Once enabled even VERBOSE is loggable, so the switch decides, not the level.
        assertTrue(logger.isLoggable(Log.VERBOSE));
    }
}
