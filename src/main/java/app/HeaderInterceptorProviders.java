/*
 * Each get asks createViewFromTag.provideFrom for the module's object and casts it. An object of
 * another type fails with ClassCastException at get.
 */
package app;

import com.app.dream11.di.services.ServiceModule;
import javax.inject.Provider;
import o.createViewFromTag;

/**
 * The HTTP client service, as the service module makes it.
 */
final class HeaderInterceptorProviders {
    private HeaderInterceptorProviders() {
    }

    static Provider<CookieJarFactory> provideHeaderInterceptor(ServiceModule module) {
        return () -> (CookieJarFactory) createViewFromTag.provideFrom(module);
    }
}
