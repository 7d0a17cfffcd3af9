/*
 * Pairs an ApplicationServices with the DefaultServiceRegistry it is listed in. The private
 * constructor leaves create as the only way to build one, and create stores both arguments as
 * given, nulls included.
 */
package com.instabug.library.internal.servicelocator;

import com.instabug.library.internal.servicelocator.application.ApplicationServices;

/**
 * Looks up the kit's services: the given services, kept with the registry they are listed in.
 */
public final class ServiceLocator {

    private final ApplicationServices services;
    private final DefaultServiceRegistry registry;

    private ServiceLocator(ApplicationServices services, DefaultServiceRegistry registry) {
        this.services = services;
        this.registry = registry;
    }

    public static ServiceLocator create(ApplicationServices services, DefaultServiceRegistry registry) {
        return new ServiceLocator(services, registry);
    }
}
