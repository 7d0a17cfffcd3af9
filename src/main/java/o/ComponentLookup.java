package o;

import app.Consumer2;
import app.Provider2;

import com.google.firebase.components.Qualified;

import java.util.Set;

/** Looks components up by interface: one value, its provider, a deferred provider or the whole set. */
public interface ComponentLookup {
    <T> Provider2<T> getProvider(Qualified<T> forInterface);

    <T> Consumer2<T> getDeferred(Qualified<T> forInterface);

    <T> Provider2<Set<T>> getSetProvider(Qualified<T> forInterface);

    <T> Set<T> getAll(Qualified<T> key);

    <T> T get(Qualified<T> key);

    <T> Consumer2<T> getDeferredByClass(Class<T> cls);

    <T> Set<T> getAllByClass(Class<T> cls);

    <T> Provider2<T> getProviderByClass(Class<T> cls);

    <T> T getByClass(Class<T> cls);
}
