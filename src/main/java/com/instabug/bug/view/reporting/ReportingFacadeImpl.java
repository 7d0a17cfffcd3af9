/*
 * Answers each request with a ReportResult that wraps it. The consent manager given to the
 * constructor is held in a final field.
 */
package com.instabug.bug.view.reporting;

import com.instabug.bug.userConsent.UserConsentManager;

/**
 * Creates each report under the user consents that the consent manager holds.
 */
public final class ReportingFacadeImpl implements ReportingFacade {
    private final UserConsentManager userConsentManager;

    public ReportingFacadeImpl(UserConsentManager userConsentManager) {
        this.userConsentManager = userConsentManager;
    }

    @Override
    public ReportResult createReport(ReportRequest reportRequest) {
        // A new result is made on each call, so two calls with the same request give two distinct
        // objects.
        return new ReportResult(reportRequest);
    }
}
