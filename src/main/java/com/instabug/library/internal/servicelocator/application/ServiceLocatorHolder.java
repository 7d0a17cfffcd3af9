package com.instabug.library.internal.servicelocator.application;

import com.instabug.library.internal.servicelocator.DefaultServiceRegistry;
import com.instabug.library.internal.servicelocator.ServiceLocator;

/**
 * Holds a single ServiceLocator instance for the lifetime of the process.
 */
public abstract class ServiceLocatorHolder {
    /**
     * Built once when the class loads and shared by every caller.
     */
    private static final ServiceLocator serviceLocator = ServiceLocator.create(new ApplicationServices(), new DefaultServiceRegistry());

    public static ServiceLocator getServiceLocator() {
        return serviceLocator;
    }
}
