/*
 * Checks Optimizer.validateSms on a message that passes every check and on one that fails all
 * three. It also checks that fillOtpScript escapes a quote in the code it embeds.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class OptimizerTest {

    @Test
    public void anSmsThatPassesEveryCheckGivesItsOtp() {
        VirtualLayout result = Optimizer.validateSms("AX-DRMBNK", "DRMBNK", "is your OTP", "\\d{6}", "123456 is your OTP for payment");
        assertTrue(result.isValid());
        assertEquals("123456", result.getOtp());
        assertNull(result.getFailedChecks());
    }

    @Test
    public void everyFailedCheckIsNamed() {
        // VM-OTHER does not contain DRMBNK, and the body lacks "is your OTP" and has no six
        // digits. So senderName, smsBody and otp are all named, in that order, and no code is
        // given.
        VirtualLayout result = Optimizer.validateSms("VM-OTHER", "DRMBNK", "is your OTP", "\\d{6}", "Your balance is low");
        assertFalse(result.isValid());
        assertNull(result.getOtp());
        assertEquals(Arrays.asList("senderName", "smsBody", "otp"), result.getFailedChecks());
    }

    @Test
    public void theOtpIsEscapedInsideTheFillScript() {
        String script = Optimizer.fillOtpScript("document.getElementById('otp')", "document.forms[0].submit", "12'3");
        // The quote in 12'3 comes out as \' inside the single-quoted call argument, so the
        // script's string is not cut short.
        assertTrue(script, script.endsWith("})('12\\'3');"));
    }
}
