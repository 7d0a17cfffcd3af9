package app;

/**
 * Context element that is its own key, so getKey returns this.
 */
final class EmptyContext implements ExecContext.Element, ExecContext.Key<EmptyContext> {
    public static final EmptyContext INSTANCE;

    private EmptyContext() {
    }

    @Override
    public ExecContext.Key<?> getKey() {
        return (ExecContext.Key<?>) this;
    }

    @Override
    public <R> R fold(R initial, Combiner<? super R, ? super ExecContext.Element, ? extends R> operation) {
        // fold, get, minusKey and plus use the shared single-element defaults.
        return ExecContext.Element.Defaults.foldElement(this, initial, operation);
    }

    @Override
    public <E extends ExecContext.Element> E get(ExecContext.Key<E> key) {
        return ExecContext.Element.Defaults.getElement(this, key);
    }

    @Override
    public ExecContext minusKey(ExecContext.Key<?> key) {
        return ExecContext.Element.Defaults.minusElementKey(this, key);
    }

    @Override
    public ExecContext plus(ExecContext context) {
        return ExecContext.Element.Defaults.plusContext(this, context);
    }

    static {
        // The private constructor and this initializer make INSTANCE the only instance.
        EmptyContext instance = new EmptyContext();
        INSTANCE = instance;
    }
}
