/*
 * Sorts the component's declared dependencies into five sets by how they are injected, then guards
 * every lookup: a key missing from the set for that form throws DependencyException before the
 * delegate is asked. Allowed lookups go to a ComponentLookup, whose Provider2 and Consumer2
 * results are adapted into Firebase's Provider and Deferred.
 */
package o;

import app.Consumer2;
import app.Provider2;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.DependencyException;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.HashSet;
import java.util.Set;

/**
 * What a component's factory sees of the runtime: only the dependencies the component declares,
 * each in the form it declares it (a value, a provider, a deferred provider or a set).
 */
final class RestrictedComponentLookup implements ComponentContainer {
    private final Set<Qualified<?>> direct = new HashSet<>();
    private final Set<Qualified<?>> providers = new HashSet<>();
    private final Set<Qualified<?>> deferred = new HashSet<>();
    private final Set<Qualified<?>> sets = new HashSet<>();
    private final Set<Qualified<?>> setProviders = new HashSet<>();
    private final Component<?> component;
    private final ComponentLookup delegate;

    RestrictedComponentLookup(Component<?> component, ComponentLookup delegate) {
        this.component = component;
        this.delegate = delegate;
        for (Dependency dependency : component.getDependencies()) {
            Qualified<?> key = dependency.getInterface();
            // A directly injected dependency goes to sets or direct by set-ness; otherwise
            // deferred is checked before set-ness, so a deferred dependency lands only in
            // deferred.
            if (dependency.isDirectInjection()) {
                (dependency.isSet() ? sets : direct).add(key);
            } else if (dependency.isDeferred()) {
                deferred.add(key);
            } else {
                (dependency.isSet() ? setProviders : providers).add(key);
            }
        }
    }

    private void allow(Set<Qualified<?>> allowed, Qualified<?> key, String form) {
        if (!allowed.contains(key)) {
            // The form holds only the opening brackets, so an undeclared provider request reads
            // 'Attempting to request an undeclared dependency Provider<' followed by the key and a
            // full stop.
            throw new DependencyException(String.format("Attempting to request an undeclared dependency %s%s.", form, key));
        }
    }

    @Override
    public <T> T get(Qualified<T> key) {
        allow(direct, key, "");
        return delegate.get(key);
    }

    @Override
    public <T> Provider<T> getProvider(Qualified<T> key) {
        allow(providers, key, "Provider<");
        Provider2<T> provider = delegate.getProvider(key);
        // A null provider from the delegate stays null; otherwise a method reference adapts
        // Provider2 to Firebase's Provider, calling get anew on each use.
        return provider == null ? null : provider::get;
    }

    @Override
    public <T> Deferred<T> getDeferred(Qualified<T> key) {
        allow(deferred, key, "Deferred<");
        Consumer2<T> consumer = delegate.getDeferred(key);
        // Once the consumer delivers a Provider2, it is adapted through a method reference and
        // passed to the caller's handler.
        return handler -> consumer.subscribe(provider -> handler.handle(provider::get));
    }

    @Override
    public <T> Set<T> setOf(Qualified<T> key) {
        allow(sets, key, "Set<");
        return delegate.getAll(key);
    }

    @Override
    public <T> Provider<Set<T>> setOfProvider(Qualified<T> key) {
        allow(setProviders, key, "Provider<Set<");
        Provider2<Set<T>> provider = delegate.getSetProvider(key);
        return provider::get;
    }
}
