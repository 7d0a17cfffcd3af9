/*
 * Hands errors to RxJavaPlugins.onError, so whatever global error handler is installed there
 * receives them.
 */
package o;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Reports errors that can't reach a subscriber: RxJava's plugin hooks under this package's name.
 */
final class PluginHooks {
    private PluginHooks() {
    }

    static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
