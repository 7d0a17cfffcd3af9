/*
 * Counts its way through a topological order of the components. It maps each provided interface to
 * its providers and counts, for each component, how many distinct providers it directly injects.
 * It then releases components one by one as their counts reach zero. If every component is
 * released, an order exists and check returns; otherwise the components still waiting are thrown
 * in a DependencyCycleException. A dependency on an interface that no listed component provides is
 * ignored.
 */
package o;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.DependencyCycleException;
import com.google.firebase.components.Qualified;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Checks that components can be created in some order: each directly injected dependency must be
 * creatable before its user. Providers and deferred dependencies are fetched later and break no
 * order. Two value components may not provide the same interface.
 */
public final class DependencyCycleChecker {
    private DependencyCycleChecker() {
    }

    public static void check(List<Component<?>> components) {
        Map<Qualified<?>, List<Component<?>>> providers = new HashMap<>();
        for (Component<?> component : components) {
            for (Qualified<?> key : component.getProvidedInterfaces()) {
                List<Component<?>> list = providers.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                    providers.put(key, list);
                }
                // A component clashes only when both it and the key's first provider are value
                // components. Two value components that provide X throw here, but a non-value
                // component may share X with a value one.
                if (!list.isEmpty() && component.isValue() && list.get(0).isValue()) {
                    throw new IllegalArgumentException(String.format("Multiple components provide %s.", key));
                }
                list.add(component);
            }
        }
        // users.get(c): the components that need c created first; pending.get(c): how many of
        // c's own dependencies are not created yet.
        Map<Component<?>, Set<Component<?>>> users = new HashMap<>();
        Map<Component<?>, Integer> pending = new HashMap<>();
        for (Component<?> component : components) {
            users.put(component, new HashSet<>());
            pending.put(component, 0);
        }
        for (Component<?> component : components) {
            // This is a set, so a provider reached through two dependencies is counted once. That
            // matches the single entry the component gets in that provider's users set, and lets
            // the count reach zero.
            Set<Component<?>> needed = new HashSet<>();
            for (Dependency dependency : component.getDependencies()) {
                if (dependency.isDirectInjection() && providers.containsKey(dependency.getInterface())) {
                    needed.addAll(providers.get(dependency.getInterface()));
                }
            }
            for (Component<?> dependencyComponent : needed) {
                users.get(dependencyComponent).add(component);
            }
            pending.put(component, needed.size());
        }
        List<Component<?>> ready = new ArrayList<>();
        for (Component<?> component : components) {
            if (pending.get(component) == 0) {
                ready.add(component);
            }
        }
        int created = 0;
        while (!ready.isEmpty()) {
            Component<?> component = ready.remove(ready.size() - 1);
            created++;
            for (Component<?> user : users.get(component)) {
                int left = pending.get(user) - 1;
                pending.put(user, left);
                if (left == 0) {
                    ready.add(user);
                }
            }
        }
        // For example, if A injects B and B injects A, both start at 1 and neither is ever ready.
        // created stays 0 against 2, and both are reported. A component that directly injects an
        // interface it provides itself is reported in the same way.
        if (created == pending.size()) {
            return;
        }
        List<Component<?>> inCycle = new ArrayList<>();
        // The components still above zero include those that wait on a cycle as well as those
        // inside it.
        for (Map.Entry<Component<?>, Integer> entry : pending.entrySet()) {
            if (entry.getValue() > 0) {
                inCycle.add(entry.getKey());
            }
        }
        throw new DependencyCycleException(inCycle);
    }
}
