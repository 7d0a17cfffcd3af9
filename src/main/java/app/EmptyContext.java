/*
 * A single coroutine context element that is also its own key, so a lookup with
 * EmptyContext.INSTANCE finds this element. Every context operation other than getKey delegates to
 * the Kotlin library's default element implementations.
 */
package app;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

final class EmptyContext implements CoroutineContext.Element, CoroutineContext.Key<EmptyContext> {
    public static final EmptyContext INSTANCE;

    private EmptyContext() {
    }

    @Override
    public CoroutineContext.Key<?> getKey() {
        // The element is its own key, so get and minusKey match on this same object.
        return (CoroutineContext.Key<?>) this;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    static {
        // Created once in the static initializer; the private constructor means INSTANCE is the
        // only instance this class makes.
        EmptyContext instance = new EmptyContext();
        INSTANCE = instance;
    }
}
