/*
 * Checks that a provided value is not null by calling o.OnRebindCallback.checkProvided and
 * returning its result, so a provider can return the call directly.
 */
package common;

import o.OnRebindCallback;

/**
 * The check that the providers of package common call under the name ProvisionChecks: a provided
 * value must not be null. It hands on to o.OnRebindCallback, which holds it.
 */
public final class ProvisionChecks {

    private ProvisionChecks() {
    }

    public static <T> T requireProvided(T value) {
        return OnRebindCallback.checkProvided(value);
    }
}
