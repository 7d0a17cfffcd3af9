/*
 * Declares one call that maps a report request to its result.
 */
package com.instabug.bug.view.reporting;

/**
 * Creates bug reports.
 */
public interface ReportingFacade {
    ReportResult createReport(ReportRequest reportRequest);
}
