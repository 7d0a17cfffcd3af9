/*
 * Moves a lifecycle registry from its initial state to RESUMED and then to DESTROYED, with the log
 * observer added. It checks that the observer writes one line per callback, in order, each
 * prefixed with the screen name.
 */
package com.garmeza.react.utils;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserLogLifecycleObserverTest {
    @Test
    public void logsEachLifecycleStepOfTheScreen() {
        List<String> lines = new ArrayList<>();
        // A one-element array lets the owner lambda return the registry, which is only created
        // after the lambda.
        LifecycleRegistry[] registries = new LifecycleRegistry[1];
        // The registry holds its owner weakly: the test keeps it reachable to the end.
        LifecycleOwner owner = () -> registries[0];
        // createUnsafe skips the registry's main-thread check.
        LifecycleRegistry registry = registries[0] = LifecycleRegistry.createUnsafe(owner);
        registry.addObserver(new UserLogLifecycleObserver("Checkout", lines::add));

        // Jumping straight to RESUMED dispatches onCreate, onStart and onResume in that order;
        // DESTROYED then dispatches onPause, onStop and onDestroy.
        registry.setCurrentState(Lifecycle.State.RESUMED);
        registry.setCurrentState(Lifecycle.State.DESTROYED);

        assertEquals(List.of("Checkout::onCreate", "Checkout::onStart", "Checkout::onResume",
                "Checkout::onPause", "Checkout::onStop", "Checkout::onDestroy"), lines);
        java.lang.ref.Reference.reachabilityFence(owner);
    }
}
