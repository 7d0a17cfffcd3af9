/*
 * Assembles a sanitizer chain for a given network type. The URL-query sanitizer comes first and is
 * added only for type 2; the network-log listener sanitizer follows for every type. Either factory
 * may return null, and that value is passed to the chain as it is.
 */
package com.instabug.apm.networkinterception.sanitization;

import com.instabug.apm.sanitization.Sanitizer;
import com.instabug.apm.sanitization.SanitizerChain;
import com.instabug.library.factory.ParameterizedFactory;

public final class SanitizerChainFactory implements ParameterizedFactory {

    private final UrlQuerySanitizerFactory instabugRequestSanitizerFactory;
    private final NetworkLogSanitizerFactory userDefinedSanitizerFactory;

    public SanitizerChainFactory(UrlQuerySanitizerFactory instabugRequestSanitizerFactory, NetworkLogSanitizerFactory userDefinedSanitizerFactory) {
        this.instabugRequestSanitizerFactory = instabugRequestSanitizerFactory;
        this.userDefinedSanitizerFactory = userDefinedSanitizerFactory;
    }

    public Sanitizer createSanitizerChain(int networkType) {
        SanitizerChain chain = new SanitizerChain();
        if (networkType == 2) {
            //noinspection unchecked
            chain.addSanitizer(instabugRequestSanitizerFactory.createSanitizer());
        }

        //noinspection unchecked
        chain.addSanitizer(userDefinedSanitizerFactory.createSanitizer());
        return chain;
    }

    @Override
    public Object create(Object networkType) {
        // The argument must be a Number; a null or any other type fails here before a chain is
        // built.
        return createSanitizerChain(((Number)(networkType)).intValue());
    }
}
