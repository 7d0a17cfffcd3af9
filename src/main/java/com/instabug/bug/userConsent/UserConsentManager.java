package com.instabug.bug.userConsent;

/**
 * Manages the consents a user gives on a bug report.
 */
public interface UserConsentManager {
}
