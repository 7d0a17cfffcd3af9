/*
 * Holds shared default listener, handler, runnable and action instances in static fields. Its
 * factories build a new object for a given class or capacity on each call.
 */
package o;

import io.reactivex.functions.Action;

import java.util.concurrent.Callable;

import runtime.ValueHandler;

public abstract class EffectsRegistry {

     static final ChangeListener changeListener = new DefaultChangeListener();
    public static final ValueHandler defaultController;

     static final ValueHandler placeholder = new DefaultValueHandler();

    static {
        // Static initializers run in text order, so changeListener and placeholder exist before
        // this block, and runnable and operations are created after it. Of the objects built here,
        // only the FallbackValueHandler is kept.
        new PreparedHandler();
        defaultController = new FallbackValueHandler();
        new PreparedListener();
        new PreparedCheck();
        new PreparedFilter();

    }

    public static ChangeListener getChangeListener() {
        return changeListener;
    }

    public static final Runnable runnable = new DefaultRunnable();

    public static final Action operations = new DefaultOperation();

    public static ValueHandler getPlaceholder() {
        return placeholder;
    }

    public static CheckedPredicate createSignal(Class type) {
        return new ClassSignal(type);
    }

    public static ChangeListener createCompletion(Class<?> type) {
        return new ClassChangeListener(type);
    }

    public static Callable createCallable(int capacity) {
        return new CapacityCallable(capacity);
    }
}
