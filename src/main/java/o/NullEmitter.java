package o;

// Accepts every value and does nothing with it.
public final class NullEmitter implements ValueCollector<Object> {
    /**
     * Stateless, so this one shared instance serves every caller.
     */
    public static final NullEmitter INSTANCE = new NullEmitter();

    private NullEmitter() {
    }

    @Override
    public Object emit(Object obj, CoroutineCallback<? super VoidResult> callback) {
        // Returns at once without suspending, ignoring the callback.
        return VoidResult.INSTANCE;
    }
}
