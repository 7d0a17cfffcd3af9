/*
 * Wraps an InstanceProvider in dagger's DoubleCheck; each call to cached makes its own cache, and
 * the method reference turns the result back into an InstanceProvider.
 */
package app;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Provider wrappers; hands on to dagger's DoubleCheck.
 */
final class Providers {
    private Providers() {
    }

    /** A provider that asks the given one once, on the first get, and then keeps its value. */
    static InstanceProvider cached(InstanceProvider provider) {
        Provider<Object> once = DoubleCheck.provider(provider);
        return once::get;
    }
}
