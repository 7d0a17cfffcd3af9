/*
 * Builds lazy single-value chains. values wraps a performStart, and nothing runs until subscribe
 * calls that source with a receiver. Instrument and $values each return a new performPause whose
 * source subscribes to this one, so every subscribe runs the whole chain back to the first source.
 */
package o;

/**
 * At most one value, produced when it is asked for: it can be mapped, chained into another such
 * source, and read.
 */
public final class performPause implements performPrepareOptionsMenu {

    private final performStart source;

    private performPause(performStart source) {
        this.source = source;
    }

    public static performPause values(performStart source) {
        return new performPause(source);
    }

    @Override
    public void subscribe(performSaveInstanceState receiver) throws Exception {
        source.a(receiver);
    }

    /**
     * The value mapped by the function; no value stays no value.
     */
    public performPause Instrument(DefaultSpecialEffectsController$3 function) {
        return new performPause(emitter -> subscribe(new performSaveInstanceState() {
            @Override
            public void onSuccess(Object value) {
                try {
                    // A failure in the function is rethrown as IllegalStateException, which
                    // travels back up through the source and out of the outer subscribe.
                    emitter.onSuccess(function.apply(value));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public void onComplete() {
                emitter.onComplete();
            }
        }));
    }

    /**
     * The value of the source the function makes from this one's value.
     */
    public performPause $values(DefaultSpecialEffectsController$3 function) {
        // The same emitter is handed to the inner source, so the inner value or completion goes
        // straight to the receiver.
        return new performPause(emitter -> subscribe(new performSaveInstanceState() {
            @Override
            public void onSuccess(Object value) {
                try {
                    ((performPrepareOptionsMenu) function.apply(value)).subscribe(emitter);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public void onComplete() {
                emitter.onComplete();
            }
        }));
    }

    /**
     * The value, or null when there is none; a failure while producing it is thrown.
     */
    public Object blockingGet() {
        // A one-element array lets the anonymous receiver write a result, since it can only
        // capture effectively final locals.
        Object[] result = new Object[1];
        try {
            subscribe(new performSaveInstanceState() {
                @Override
                public void onSuccess(Object value) {
                    result[0] = value;
                }

                @Override
                public void onComplete() {
                    result[0] = null;
                }
            });
        } catch (RuntimeException e) {
            // Runtime exceptions, including the IllegalStateException from the chained steps, pass
            // through unchanged. Only checked exceptions are wrapped.
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return result[0];
    }
}
