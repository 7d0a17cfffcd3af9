package com.instabug.library.internal.servicelocator;

/**
 * The registry a {@link ServiceLocator} lists its services in.
 */
public final class DefaultServiceRegistry {
}
