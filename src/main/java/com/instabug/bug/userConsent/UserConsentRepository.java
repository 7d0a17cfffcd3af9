/*
 * Keeps the configurations handed to its constructor in a final field, which is never replaced and
 * is not checked for null.
 */
package com.instabug.bug.userConsent;

import com.instabug.bug.configurations.ReproConfigurations;

/**
 * Keeps user consents, on the bug-reporting configurations.
 */
public final class UserConsentRepository {
    private final ReproConfigurations configurations;

    public UserConsentRepository(ReproConfigurations configurations) {
        this.configurations = configurations;
    }
}
