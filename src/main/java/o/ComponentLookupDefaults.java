/*
 * Static defaults that derive each lookup from the few methods an implementation must supply.
 * Class lookups wrap the class with Qualified.unqualified and call the qualified method, while get
 * and getAll read from the provider.
 */
package o;

import app.Consumer2;
import app.Provider2;

import com.google.firebase.components.Qualified;

import java.util.Set;

/** The lookups a ComponentLookup answers through its provider methods. */
public final class ComponentLookupDefaults {
    private ComponentLookupDefaults() {
    }

    public static <T> Set<T> defaultGetAll(ComponentLookup lookup, Qualified<T> key) {
        // Unlike defaultGet, there is no null check here, so a null set provider throws
        // NullPointerException.
        return lookup.getSetProvider(key).get();
    }

    public static <T> T defaultGet(ComponentLookup lookup, Qualified<T> key) {
        Provider2<T> provider = lookup.getProvider(key);
        // A missing provider gives null rather than an exception; a provider that is present is
        // asked for its value on every call.
        return provider == null ? null : provider.get();
    }

    public static <T> Consumer2<T> defaultGetDeferredByClass(ComponentLookup lookup, Class<T> cls) {
        return lookup.getDeferred(Qualified.unqualified(cls));
    }

    public static <T> Set<T> defaultGetAllByClass(ComponentLookup lookup, Class<T> cls) {
        return lookup.getAll(Qualified.unqualified(cls));
    }

    public static <T> Provider2<T> defaultGetProviderByClass(ComponentLookup lookup, Class<T> cls) {
        return lookup.getProvider(Qualified.unqualified(cls));
    }

    public static <T> T defaultGetByClass(ComponentLookup lookup, Class<T> cls) {
        return lookup.get(Qualified.unqualified(cls));
    }
}
