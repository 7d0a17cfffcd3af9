/*
 * Gives a component its context and settings through init, and reports through isCachingAllowed
 * whether caching is allowed for it.
 */
package app;

import sdk.AppContextHolder;

/**
 * A kit component that is set up with the application context and the kit's settings.
 */
public interface ConfigResult {
    void init(AppContextHolder appContext, AppContextHolder.Config appConfig);

    boolean isCachingAllowed();
}
