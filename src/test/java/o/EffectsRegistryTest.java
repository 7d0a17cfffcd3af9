/*
 * Exercises EffectsRegistry's static function factories and its error handlers. The identity and
 * cast functions must return the same object, the class check must answer by type, and the
 * callable must make a new empty list on each call. The error handlers must route an error to
 * RxJavaPlugins wrapped as OnErrorNotImplementedException.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/** The shared functions: identity, casts and class checks, list makers and the missing-error handler. */
public class EffectsRegistryTest {
    /**
     * The error handler set below is global, so it is reset after every test to keep it from
     * reaching other tests.
     */
    @After
    public void resetPlugins() {
        RxJavaPlugins.reset();
    }

    @Test
    public void functionsTransformCheckAndMake() throws Exception {
        Object value = "x";
        assertSame(value, EffectsRegistry.getChangeListener().apply(value));
        // The cast to CharSequence succeeds for a String and returns the same object. The cast to
        // Integer throws ClassCastException.
        assertSame(value, EffectsRegistry.createCompletion(CharSequence.class).apply(value));
        try {
            EffectsRegistry.createCompletion(Integer.class).apply(value);
            fail();
        } catch (ClassCastException expected) {
        }
        // True only when the value is an instance of the given class.
        assertTrue(EffectsRegistry.createSignal(CharSequence.class).test(value));
        assertFalse(EffectsRegistry.createSignal(Integer.class).test(value));
        // Each call makes a new empty list, so two calls never share one.
        List<?> first = (List<?>) EffectsRegistry.createCallable(4).call();
        assertTrue(first.isEmpty());
        assertTrue(first != EffectsRegistry.createCallable(4).call());
    }

    @Test
    public void missingErrorHandlerReportsTheErrorAsNotImplemented() throws Exception {
        List<Throwable> errors = new ArrayList<>();
        // Records each error that reaches the global handler instead of letting RxJava rethrow it.
        RxJavaPlugins.setErrorHandler(errors::add);
        IllegalStateException error = new IllegalStateException("boom");
        // Both handlers get the same error, and exactly one report reaches the plugin handler,
        // wrapped with the original as its cause.
        EffectsRegistry.defaultController.accept(error);
        EffectsRegistry.getPlaceholder().accept(error);
        assertEquals(1, errors.size());
        assertTrue(errors.get(0) instanceof OnErrorNotImplementedException);
        assertSame(error, errors.get(0).getCause());
    }
}
