/*
 * Creates a network-log sanitizer on each call, but only when a listener is registered in the
 * repository, the configuration enables the listener, and a mapper was supplied. Otherwise it
 * returns null. The listener is read afresh on every call, so registering or clearing it takes
 * effect for the next sanitizer built.
 */
package com.instabug.apm.networkinterception.sanitization;

import com.instabug.apm.configuration.ApmConfigurationProvider;
import com.instabug.apm.logger.internal.ApmLogger;
import com.instabug.apm.networkinterception.repository.NetworkInterceptionRepository;
import com.instabug.apm.sanitization.Sanitizer;
import com.instabug.library.factory.Factory;
import com.instabug.library.logging.listeners.networklogs.NetworkLogListener;
import com.instabug.library.map.Mapper;

public final class NetworkLogSanitizerFactory implements Factory {

    private final Mapper mapper;
    private final ApmConfigurationProvider apmConfigurationProvider;
    private final NetworkInterceptionRepository networkInterceptionRepository;
    private final ApmLogger logger;

    public NetworkLogSanitizerFactory(Mapper mapper,
                                      ApmConfigurationProvider apmConfigurationProvider,
                                      NetworkInterceptionRepository networkInterceptionRepo,
                                      ApmLogger logger) {
        this.mapper = mapper;
        this.apmConfigurationProvider = apmConfigurationProvider;
        this.networkInterceptionRepository = networkInterceptionRepo;
        this.logger = logger;
    }

    public Sanitizer createSanitizer() {
        NetworkLogSanitizer result = null;
        NetworkLogListener networkLogListener = networkInterceptionRepository.getNetworkLogListener();
        // The listener is checked before the configuration flag. The repository is therefore
        // queried on every call, but the provider is consulted only when a listener exists.
        if (networkLogListener != null &&
                apmConfigurationProvider.isNetworkLogListenerEnabled() &&
                mapper != null) {
            result = new NetworkLogSanitizer(
                    networkLogListener,
                    mapper,
                    logger
            );
        }

        return result;
    }

    @Override
    public Object create() {
        return createSanitizer();
    }
}
