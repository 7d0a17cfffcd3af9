/*
 * Implements a dependency container over Firebase component definitions: a Builder collects
 * registrar providers, standalone components and a RegistrarProcessor, and build creates the
 * runtime. registerComponents turns registrars into components, checks the dependency graph for
 * cycles, wraps each component in a LazyProvider and fills two lookup maps: single instances by
 * Qualified interface, and sets of providers for multi-bound interfaces. Changes to existing
 * entries are queued as runnables and run after the lock is released. initializeEagerComponents
 * can be called once; it instantiates eager components and then flushes the event bus.
 */
package o;

import app.Consumer2;
import app.DeferredProvider;
import app.LazyProviderSet;
import app.Provider2;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.InvalidRegistrarException;
import com.google.firebase.components.MissingDependencyException;
import com.google.firebase.components.Qualified;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class ComponentRuntime implements ComponentLookup, ComponentSource {
    /**
     * Returned by getSetProvider for interfaces that have no set, so callers get an empty set
     * instead of null.
     */
    private static final Provider2<Set<Object>> EMPTY_SET_PROVIDER = Collections::emptySet;
    private final ComponentEventBus eventBus;
    private final RegistrarProcessor processor;
    private final List<Provider2<ComponentRegistrar>> registrarProviders;
    /**
     * Maps every registered component to its lazy provider; the event bus, the runtime itself and
     * all registrar output go here.
     */
    private final Map<Component<?>, Provider2<?>> components = new HashMap();
    /**
     * Single-instance providers by interface; an entry may be a DeferredProvider placeholder for
     * an optional dependency that is still unresolved.
     */
    private final Map<Qualified<?>, Provider2<?>> instances = new HashMap();
    private final Map<Qualified<?>, LazyProviderSet<?>> sets = new HashMap();
    /**
     * Null until initializeEagerComponents runs, then holds its isDefaultApp argument, so later
     * registrations know whether eager components must be started.
     */
    private final AtomicReference<Boolean> eagerInitialized = new AtomicReference<>();

    public static Builder builder(Executor executor) {
        return new Builder(executor);
    }

    private ComponentRuntime(Executor executor, Iterable<Provider2<ComponentRegistrar>> iterable, Collection<Component<?>> collection, RegistrarProcessor processor) {
        this.eventBus = new ComponentEventBus(executor);
        this.processor = processor;
        ArrayList arrayList = new ArrayList();
        // The event bus is exposed as both Subscriber and Publisher, so components can depend on
        // either interface.
        arrayList.add(Component.of(this.eventBus, ComponentEventBus.class, Subscriber.class, Publisher.class));
        // The runtime registers itself as ComponentSource, so components can ask for the
        // container.
        arrayList.add(Component.of(this, ComponentSource.class, new Class[0]));
        // Null entries from the builder are skipped.
        for (Component<?> component : collection) {
            if (component != null) {
                arrayList.add(component);
            }
        }
        this.registrarProviders = toList(iterable);
        registerComponents(arrayList);
    }

    private void registerComponents(List<Component<?>> list) {
        List<Runnable> arrayList = new ArrayList();
        synchronized (this) {
            Iterator<Provider2<ComponentRegistrar>> iterator = this.registrarProviders.iterator();
            while (iterator.hasNext()) {
                try {
                    // A provider that returns null stays in the list; a processed registrar or one
                    // that throws InvalidRegistrarException is removed and not asked again.
                    ComponentRegistrar registrar = iterator.next().get();
                    if (registrar != null) {
                        list.addAll(this.processor.process(registrar));
                        iterator.remove();
                    }
                } catch (InvalidRegistrarException e) {
                    iterator.remove();
                }
            }
            // On a later registration the new components are checked together with the existing
            // ones, so a cycle that spans old and new components is still caught.
            if (this.components.isEmpty()) {
                DependencyCycleChecker.check(list);
            } else {
                ArrayList arrayList2 = new ArrayList(this.components.keySet());
                arrayList2.addAll(list);
                DependencyCycleChecker.check(arrayList2);
            }
            for (final Component<?> component : list) {
                // Nothing is instantiated here; the factory runs on the first get and receives a
                // RestrictedComponentLookup for this component, not the full runtime.
                LazyProvider<?> lazyProvider = new LazyProvider<>(() -> component.getFactory().create(new RestrictedComponentLookup(component, this)));
                this.components.put(component, lazyProvider);
            }
            arrayList.addAll(createRunnablesForRegistered(list));
            arrayList.addAll(collectSetRunnables());
            // Runs after the maps are filled, so a dependency counts as satisfied by any component
            // registered in this same pass.
            validateDependencies();
        }
        // The queued runnables run outside the lock, so setDelegate and addProvider can call back
        // into the runtime without holding this monitor.
        for (Runnable runnable : arrayList) {
            runnable.run();
        }
        // If eager initialization already happened, it is repeated over the current components
        // map, so eager components from this registration are started as well.
        notifyEagerInitialization();
    }

    private void notifyEagerInitialization() {
        Boolean bool = this.eagerInitialized.get();
        if (bool != null) {
            // The live components map is passed, not a copy.
            doInitializeEagerComponents(this.components, bool.booleanValue());
        }
    }

    private static <T> List<T> toList(Iterable<T> iterable) {
        ArrayList arrayList = new ArrayList();
        for (T t : iterable) {
            arrayList.add(t);
        }
        return arrayList;
    }

    // Value components back single instances; the others feed the set providers below.
    private List<Runnable> createRunnablesForRegistered(List<Component<?>> list) {
        ArrayList arrayList = new ArrayList();
        for (Component<?> component : list) {
            if (component.isValue()) {
                Provider2<?> provider2 = this.components.get(component);
                for (Qualified key : component.getProvidedInterfaces()) {
                    if (!this.instances.containsKey(key)) {
                        this.instances.put(key, provider2);
                    } else {
                        // An existing entry here is expected to be a DeferredProvider placeholder. It
                        // receives the provider once the lock is released.
                        final DeferredProvider lateProvider = (DeferredProvider) this.instances.get(key);
                        arrayList.add((Runnable) () -> lateProvider.setDelegate(provider2));
                    }
                }
            }
        }
        return arrayList;
    }

    private List<Runnable> collectSetRunnables() {
        // Non-value components are grouped by interface. For example, two components that both
        // provide one interface end up in a single HashSet under that key.
        ArrayList arrayList = new ArrayList();
        HashMap<Qualified, Set<Provider2<?>>> hashMap = new HashMap();
        for (Map.Entry<Component<?>, Provider2<?>> entry : this.components.entrySet()) {
            Component<?> key = entry.getKey();
            if (!key.isValue()) {
                Provider2<?> value = entry.getValue();
                for (Qualified interfaceKey : key.getProvidedInterfaces()) {
                    if (!hashMap.containsKey(interfaceKey)) {
                        hashMap.put(interfaceKey, new HashSet());
                    }
                    hashMap.get(interfaceKey).add(value);
                }
            }
        }
        for (Map.Entry<Qualified, Set<Provider2<?>>> entry2 : hashMap.entrySet()) {
            if (!this.sets.containsKey(entry2.getKey())) {
                // An interface seen for the first time gets a new LazyProviderSet; an interface
                // that already has a set gets queued addProvider calls, so existing holders of
                // that set see the new members.
                this.sets.put(entry2.getKey(), LazyProviderSet.Companion.of(entry2.getValue()));
            } else {
                final LazyProviderSet providerSet = this.sets.get(entry2.getKey());
                for (final Provider2<?> provider2 : entry2.getValue()) {
                    arrayList.add((Runnable) () -> providerSet.addProvider(provider2));
                }
            }
        }
        return arrayList;
    }

    @Override // o.ComponentLookup
    public <T> Provider2<T> getProvider(Qualified<T> forInterface) {
        Provider2<T> provider2;
        synchronized (this) {
            // Returns null, not a placeholder, when nothing is registered for the interface.
            ArgumentChecks.checkNotNull(forInterface, "Null interface requested.");
            provider2 = (Provider2<T>) this.instances.get(forInterface);
        }
        return provider2;
    }

    @Override // o.ComponentLookup
    public <T> Consumer2<T> getDeferred(Qualified<T> forInterface) {
        Provider2<T> provider = getProvider(forInterface);
        if (provider == null) {
            // A missing interface yields a new, empty DeferredProvider that is not stored in the
            // instances map.
            return DeferredProvider.Companion.create();
        }
        // An existing placeholder is returned as is, so it is the same object that registration
        // later fills; a real provider is wrapped so callers get the deferred interface.
        return provider instanceof DeferredProvider ? (DeferredProvider) provider : DeferredProvider.Companion.createDelegating(provider);
    }

    @Override // o.ComponentLookup
    public <T> Provider2<Set<T>> getSetProvider(Qualified<T> forInterface) {
        LazyProviderSet providerSet;
        synchronized (this) {
            providerSet = this.sets.get(forInterface);
            if (providerSet == null) {
                return (Provider2<Set<T>>) (Provider2) EMPTY_SET_PROVIDER;
            }
        }
        return providerSet;
    }

    public void initializeEagerComponents(boolean isDefaultApp) {
        // compareAndSet lets only the first caller proceed; later calls do nothing, even with a
        // different isDefaultApp value.
        if (this.eagerInitialized.compareAndSet(null, Boolean.valueOf(isDefaultApp))) {
            Map<Component<?>, Provider2<?>> map = null;
            synchronized (this) {
                // Copying under the lock lets component factories run without holding the monitor,
                // while registration can still change the live map.
                map = new HashMap<>(this.components);
            }
            doInitializeEagerComponents(map, isDefaultApp);
        }
    }

    private void doInitializeEagerComponents(Map<Component<?>, Provider2<?>> map, boolean isDefaultApp) {
        for (Map.Entry<Component<?>, Provider2<?>> entry : map.entrySet()) {
            Component<?> key = entry.getKey();
            Provider2<?> value = entry.getValue();
            // Always-eager components start in any app; components marked eager in the default app
            // start only when isDefaultApp is true.
            if (key.isAlwaysEager() || (key.isEagerInDefaultApp() && isDefaultApp)) {
                value.get();
            }
        }
        // Pending events are delivered only after the eager components exist, so their subscribers
        // can receive them.
        this.eventBus.flushPending();
    }

    private void validateDependencies() {
        for (final Component<?> component : this.components.keySet()) {
            for (Dependency dependency : component.getDependencies()) {
                // A set dependency with no members gets an empty set. An optional single
                // dependency gets an empty DeferredProvider that a later registration can fill.
                if (dependency.isSet() && !this.sets.containsKey(dependency.getInterface())) {
                    final Set emptySet = Collections.emptySet();
                    this.sets.put(dependency.getInterface(), LazyProviderSet.Companion.of(emptySet));
                } else if (!this.instances.containsKey(dependency.getInterface())) {
                    if (dependency.isRequired()) {
                        throw new MissingDependencyException(String.format("Unsatisfied dependency for component %s: %s", component, dependency.getInterface()));
                    }
                    if (!dependency.isSet()) {
                        // Placeholders are created only for missing optional single dependencies,
                        // never for set dependencies.
                        this.instances.put(dependency.getInterface(), DeferredProvider.Companion.create());
                    }
                }
            }
        }
    }

    @Override // o.ComponentLookup
    public Set getAll(Qualified key) {
        return ComponentLookupDefaults.defaultGetAll(this, key);
    }

    @Override // o.ComponentLookup
    public Object get(Qualified key) {
        return ComponentLookupDefaults.defaultGet(this, key);
    }

    @Override // o.ComponentLookup
    public Consumer2 getDeferredByClass(Class cls) {
        return ComponentLookupDefaults.defaultGetDeferredByClass(this, cls);
    }

    @Override // o.ComponentLookup
    public Set getAllByClass(Class cls) {
        return ComponentLookupDefaults.defaultGetAllByClass(this, cls);
    }

    @Override // o.ComponentLookup
    public Provider2 getProviderByClass(Class cls) {
        return ComponentLookupDefaults.defaultGetProviderByClass(this, cls);
    }

    @Override // o.ComponentLookup
    public Object getByClass(Class cls) {
        return ComponentLookupDefaults.defaultGetByClass(this, cls);
    }

    public static final class Builder {
        private final Executor executor;
        private RegistrarProcessor processor;
        private final List<Provider2<ComponentRegistrar>> registrarProviders;
        private final List<Component<?>> components = new ArrayList();

        Builder(Executor executor) {
            // RegistrarProcessor.DEFAULT applies unless setProcessor replaces it.
            this.processor = RegistrarProcessor.DEFAULT;
            this.registrarProviders = new ArrayList();
            this.executor = executor;
        }

        public Builder addRegistrarProviders(Collection<Provider2<ComponentRegistrar>> collection) {
            this.registrarProviders.addAll(collection);
            return this;
        }

        public Builder addRegistrar(ComponentRegistrar registrar) {
            // A registrar passed directly is wrapped in a provider that always returns it, so it
            // follows the same path as lazily supplied registrars.
            this.registrarProviders.add(() -> registrar);
            return this;
        }

        public Builder addComponent(Component<?> component) {
            this.components.add(component);
            return this;
        }

        public Builder setProcessor(RegistrarProcessor processor) {
            this.processor = processor;
            return this;
        }

        public ComponentRuntime build() {
            // The builder's lists are passed in; the runtime copies the registrar providers and
            // the standalone components into its own lists.
            return new ComponentRuntime(this.executor, this.registrarProviders, this.components, this.processor);
        }
    }
}
