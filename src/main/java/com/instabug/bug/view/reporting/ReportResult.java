/*
 * An immutable wrapper whose only content is the request passed in, returned as it was given, null
 * included.
 */
package com.instabug.bug.view.reporting;

/**
 * The report created for one request.
 */
public final class ReportResult {
    private final ReportRequest request;

    public ReportResult(ReportRequest request) {
        this.request = request;
    }

    public ReportRequest getRequest() {
        return request;
    }
}
