/*
 * Builds a URL-query sanitizer bound to the two domains from IBGDomainProvider and the configured
 * keywords. It returns null when the configuration is missing or disabled. Each call reads the
 * domains and keywords again, so a sanitizer reflects the configuration at the time it was
 * created.
 */
package com.instabug.apm.networkinterception.sanitization;

import com.instabug.apm.networkinterception.configuration.NetworkInterceptionConfiguration;
import com.instabug.apm.sanitization.Sanitizer;
import com.instabug.library.factory.Factory;
import com.instabug.library.networkv2.utils.IBGDomainProvider;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class UrlQuerySanitizerFactory implements Factory {

    private final NetworkInterceptionConfiguration networkInterceptionConfiguration;
    private final IBGDomainProvider domainProvider;

    public UrlQuerySanitizerFactory(NetworkInterceptionConfiguration configuration, IBGDomainProvider domainProvider) {
        this.networkInterceptionConfiguration = configuration;
        this.domainProvider = domainProvider;
    }

    public Sanitizer createSanitizer() {
        UrlQuerySanitizer sanitizer = null;
        NetworkInterceptionConfiguration configuration = networkInterceptionConfiguration;
        if (configuration != null && configuration.isEnabled()) {
            // The domains come from static IBGDomainProvider calls. setOf drops duplicates, so two
            // equal domains leave a one-element set.
            String[] domain = {IBGDomainProvider.getInstabugDomain(), IBGDomainProvider.getAPMDomain()};
            Set instabugDomains = SetsKt.setOf(domain);

            sanitizer = new UrlQuerySanitizer(
                    instabugDomains,
                    configuration.getKeywords());
        }

        return sanitizer;
    }

    @Override
    public Object create() {
        return createSanitizer();
    }
}
