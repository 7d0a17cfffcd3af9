/*
 * Tests a dependency-injection runtime fed by one registrar. Set contributions are gathered per
 * interface and eager components start only on an explicit call. Missing required dependencies,
 * direct cycles and undeclared lookups all fail. Events go out through an inline executor, so they
 * land in the log as soon as the runtime releases them.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.DependencyCycleException;
import com.google.firebase.components.DependencyException;
import com.google.firebase.components.MissingDependencyException;
import com.google.firebase.events.Event;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** Components from registrars are created once, on demand or eagerly, from their declared dependencies. */
public class ComponentRuntimeTest {
    static final class Engine {
    }

    static final class Car {
        final Engine engine;

        Car(Engine engine) {
            this.engine = engine;
        }
    }

    interface Plugin {
    }

    /**
     * Thin typed wrapper over getByClass, so each call site needs no cast.
     */
    private static <T> T get(ComponentLookup lookup, Class<T> type) {
        return lookup.getByClass(type);
    }

    private static ComponentRuntime runtime(Component<?>... components) {
        // The registrar returns the given components as a new mutable list each time it is asked.
        ComponentRegistrar registrar = () -> new ArrayList<>(Arrays.asList(components));
        // Runnable::run as the executor makes event delivery synchronous on the test thread.
        return ComponentRuntime.builder(Runnable::run).addRegistrar(registrar).build();
    }

    @Test
    public void createsComponentsLazilyOnceWithTheirDependenciesAndCollectsSets() {
        AtomicInteger engines = new AtomicInteger();
        Plugin a = new Plugin() { };
        Plugin b = new Plugin() { };
        ComponentRuntime runtime = runtime(
                Component.builder(Car.class).add(Dependency.required(Engine.class)).factory(c -> new Car(c.get(Engine.class))).build(),
                Component.builder(Engine.class).factory(c -> {
                    engines.incrementAndGet();
                    return new Engine();
                }).build(),
                Component.intoSet(a, Plugin.class),
                Component.intoSet(b, Plugin.class));

        // No factory has run yet, because only a lookup triggers creation.
        assertEquals(0, engines.get());
        Car car = get(runtime, Car.class);
        // The car's engine is the same instance a direct lookup returns, so the dependency came
        // from the shared component and was not built a second time.
        assertSame(get(runtime, Engine.class), car.engine);
        assertSame(car, get(runtime, Car.class));
        assertEquals(1, engines.get());
        // Both intoSet contributions arrive in one set. An interface with no contributions yields
        // an empty set, and a plain lookup of an unregistered class returns null.
        assertEquals(new HashSet<>(Arrays.asList(a, b)), runtime.getAllByClass(Plugin.class));
        assertTrue(runtime.getAllByClass(String.class).isEmpty());
        assertEquals(null, get(runtime, String.class));
    }

    @Test
    public void eagerComponentsStartOnInitAndHeldEventsGoOutAfterThem() {
        List<String> log = new ArrayList<>();
        ComponentRuntime runtime = runtime(
                Component.builder(Engine.class).alwaysEager().factory(c -> {
                    log.add("engine");
                    return new Engine();
                }).build(),
                Component.builder(Car.class).eagerInDefaultApp().factory(c -> {
                    log.add("car");
                    return new Car(null);
                }).build());
        Subscriber subscriber = get(runtime, Subscriber.class);
        subscriber.subscribe(String.class, event -> log.add("event " + event.getPayload()));
        get(runtime, Publisher.class).publish(new Event<>(String.class, "ready"));
        // Nothing has run yet: the eager factories wait for initialization, and the published
        // event is held until then.
        assertTrue(log.isEmpty());

        runtime.initializeEagerComponents(false);
        // With false, only the always-eager engine starts and the held event is delivered after
        // it; the car, eager only in the default app, is skipped.
        assertEquals(Arrays.asList("engine", "event ready"), log);
        runtime.initializeEagerComponents(true);
        // A second call, now with true, adds nothing and the car is still not built: only the
        // first initialization takes effect.
        assertEquals(2, log.size());
    }

    @Test
    public void missingRequiredDependencyFailsTheBuild() {
        try {
            // A required dependency with no provider fails while the runtime is being built, not
            // on lookup.
            runtime(Component.builder(Car.class).add(Dependency.required(Engine.class)).factory(c -> new Car(c.get(Engine.class))).build());
            fail();
        } catch (MissingDependencyException expected) {
        }
        ComponentRuntime runtime = runtime(Component.builder(Car.class).add(Dependency.optionalProvider(Engine.class))
                .factory(c -> new Car(c.getProvider(Engine.class).get())).build());
        // An optional provider for a missing component returns null from get instead of failing.
        assertEquals(null, get(runtime, Car.class).engine);
    }

    @Test
    public void cyclesOfDirectDependenciesAreRejected() {
        try {
            runtime(
                    Component.builder(Car.class).add(Dependency.required(Engine.class)).factory(c -> new Car(c.get(Engine.class))).build(),
                    Component.builder(Engine.class).add(Dependency.required(Car.class)).factory(c -> new Engine()).build());
            fail();
        } catch (DependencyCycleException expected) {
            // The exception names both components that form the cycle.
            assertEquals(2, expected.getComponentsInCycle().size());
        }
        // Through a provider the two can still be built.
        ComponentRuntime runtime = runtime(
                Component.builder(Car.class).add(Dependency.required(Engine.class)).factory(c -> new Car(c.get(Engine.class))).build(),
                Component.builder(Engine.class).add(Dependency.requiredProvider(Car.class)).factory(c -> new Engine()).build());
        // The car gets a non-null engine, so the engine's factory ran without ever needing the car
        // itself.
        assertTrue(get(runtime, Car.class).engine != null);
    }

    @Test
    public void factoriesSeeOnlyWhatTheyDeclare() {
        ComponentRuntime runtime = runtime(
                Component.builder(Car.class).factory(c -> new Car(c.get(Engine.class))).build(),
                Component.of(new Engine(), Engine.class));
        // The factory asks for an Engine it never declared, so the lookup fails even though an
        // Engine is registered.
        try {
            get(runtime, Car.class);
            fail();
        } catch (DependencyException expected) {
        }
        // A declared set with no members is empty.
        ComponentRuntime withSet = runtime(Component.builder(Car.class).add(Dependency.setOf(Plugin.class))
                .factory(c -> new Car(c.setOf(Plugin.class).isEmpty() ? new Engine() : null)).build());
        // The empty set leads the factory to pass a new engine, which the non-null check confirms.
        assertTrue(get(withSet, Car.class).engine != null);
    }
}
