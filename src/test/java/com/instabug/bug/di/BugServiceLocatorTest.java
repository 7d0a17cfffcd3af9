/*
 * Checks two things the bug service locator hands out: the shared repro configurations, whose
 * auto-show flag follows the foreground-busy state until reset, and reports built from a request.
 */
package com.instabug.bug.di;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.instabug.bug.configurations.ReproConfigurations;
import com.instabug.bug.view.reporting.ReportRequest;

import org.junit.Test;

public class BugServiceLocatorTest {

    @Test
    public void autoShowWaitsWhileTheForegroundIsBusyAndReportsKeepTheirRequest() {
        ReproConfigurations configurations = BugServiceLocator.getReproConfigurations();
        // Marking the foreground busy turns auto-show off, and reset clears that and turns it back
        // on.
        configurations.setForegroundBusy(true);
        assertFalse(configurations.isAutoShowEnabled());
        configurations.reset();
        assertTrue(configurations.isAutoShowEnabled());

        ReportRequest request = new ReportRequest();
        // The report must hold the very request object passed in, not a copy.
        assertSame(request, BugServiceLocator.createReport(request).getRequest());
    }
}
