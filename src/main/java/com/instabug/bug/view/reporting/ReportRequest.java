package com.instabug.bug.view.reporting;

/**
 * A request to create a bug report.
 */
public final class ReportRequest {
}
