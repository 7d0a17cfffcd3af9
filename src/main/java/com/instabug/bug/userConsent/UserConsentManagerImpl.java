/*
 * Keeps the repro configurations and the consent repository handed to its constructor in final
 * fields, so both stay fixed for the manager's life. Neither is checked for null.
 */
package com.instabug.bug.userConsent;

import com.instabug.bug.configurations.ReproConfigurations;

public final class UserConsentManagerImpl implements UserConsentManager {
    private final ReproConfigurations configurations;
    private final UserConsentRepository repository;

    public UserConsentManagerImpl(ReproConfigurations configurations, UserConsentRepository repository) {
        this.configurations = configurations;
        this.repository = repository;
    }
}
