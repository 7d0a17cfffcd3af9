/*
 * Checks RenderMode.useSoftwareRendering: HARDWARE and SOFTWARE give fixed answers in these cases,
 * while AUTOMATIC depends on all three arguments.
 */
package com.airbnb.lottie;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RenderModeTest {
    @Test
    public void automaticPicksSoftwareOnlyWhereHardwareIsKnownToBeWorse() {
        assertFalse(RenderMode.HARDWARE.useSoftwareRendering(21, true, 8));
        assertTrue(RenderMode.SOFTWARE.useSoftwareRendering(33, false, 8));
        assertTrue(RenderMode.AUTOMATIC.useSoftwareRendering(27, true, 8));
        // At level 30 with true, a third argument of 8 selects software while 4 does not.
        assertTrue(RenderMode.AUTOMATIC.useSoftwareRendering(30, true, 8));
        assertFalse(RenderMode.AUTOMATIC.useSoftwareRendering(30, true, 4));
        assertTrue(RenderMode.AUTOMATIC.useSoftwareRendering(25, false, 2));
    }
}
