/*
 * Checks that the pay-later tracker writes each event as one log line under the analytics tag.
 * Each line is led by the event name and carries the merchant key, customer id and order number
 * from the AuthModel. Analytics is initialized before each test, and every check reads only the
 * newest line.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alralin.commons.AuthCustomer;
import com.alralin.commons.AuthModel;

import o.AlraLinAnalytics;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayLaterTrackerTest {
    private final AuthModel auth = new AuthModel("m1", "a1", 49.5, "o-7", new AuthCustomer("c9", null, null, null), null);

    @Before
    public void initializeAnalytics() {
        AlraLinAnalytics.Companion.initialize(RuntimeEnvironment.getApplication());
    }

    private String lastEvent() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AlraLinAnalytics");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void eligibilityResultIsLoggedAsLinkingEventWithDefaultedCodeLeftOut() {
        // Going through the defaults entry point leaves the code at its default, so E1 is passed
        // but no code_number field is written.
        PayLaterTracker.onEligibilityCheckedWithDefaults(PayLaterTracker.INSTANCE, auth, false, "E1", "no limit", 4);
        String event = lastEvent();
        assertTrue(event.startsWith("lp_eligibility_check_response "));
        assertTrue(event.contains("txn_eligibility=false"));
        assertTrue(event.contains("responseMessage=no limit"));
        assertTrue(event.contains("merchantKey=m1") && event.contains("userID=c9") && event.contains("merchantOrderId=o-7"));
        assertFalse(event.contains("code_number"));
    }

    @Test
    public void autoDebitRetryIsMarkedRepeatAndFirstAttemptIsNot() {
        // A false last argument is logged as repeat_transaction=yes; the result call below passes
        // true and logs no.
        PayLaterTracker.INSTANCE.onAutoDebitStarted(auth, "t1", "2026-12-31", false);
        assertTrue(lastEvent().contains("repeat_transaction=yes"));
        PayLaterTracker.INSTANCE.onAutoDebitResult(auth, "t1", "2026-12-31", true, "C2", null);
        String event = lastEvent();
        assertTrue(event.startsWith("lp_payment_response "));
        assertTrue(event.contains("repeat_transaction=no") && event.contains("code_number=C2"));
        // A null response message leaves the field out entirely rather than writing an empty
        // value.
        assertEquals(-1, event.indexOf("responseMessage"));
    }
}
