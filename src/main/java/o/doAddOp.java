/*
 * A lazy value wrapper: nothing runs until $values is called, and every call runs the producer
 * again. The list operations build new doAddOp objects whose producers call the source's $values.
 * So a whole chain runs from start to end each time its last value is asked for.
 */
package o;

/**
 * A single value that a producer computes when it is asked for it. A value that is a list of
 * items can be built from items, filtered item by item, and turned into a {@link performPause}.
 */
public final class doAddOp<T> {

    private final java.util.concurrent.Callable<T> producer;

    public doAddOp(java.util.concurrent.Callable<T> producer) {
        this.producer = producer;
    }

    /**
     * Computes the value on the calling thread; a failure of the producer is thrown unchecked.
     */
    public T $values() {
        try {
            return producer.call();
        } catch (RuntimeException e) {
            // Unchecked exceptions pass through unchanged; only checked ones are wrapped.
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A list of the given items.
     */
    public static doAddOp<java.util.List<Object>> InstrumentAction(Iterable<?> items) {
        // The items are copied at evaluation time, so changes to the iterable show up in later
        // evaluations.
        return new doAddOp<>(() -> {
            java.util.List<Object> list = new java.util.ArrayList<>();
            for (Object item : items) {
                list.add(item);
            }
            return list;
        });
    }

    /**
     * The items of this list that pass the test, in order.
     */
    public doAddOp<java.util.List<Object>> values(DefaultSpecialEffectsController$4$1 test) {
        return new doAddOp<>(() -> {
            java.util.List<Object> kept = new java.util.ArrayList<>();
            // The source value must be an Iterable; otherwise the cast throws ClassCastException
            // when this is evaluated.
            for (Object item : (Iterable<?>) $values()) {
                if (test.a(item)) {
                    kept.add(item);
                }
            }
            return kept;
        });
    }

    /**
     * The items collected into one list value.
     */
    public doAddOp<java.util.List<Object>> InstrumentAction() {
        // Needs a Collection value; the copy gives each evaluation a fresh list.
        return new doAddOp<>(() -> new java.util.ArrayList<Object>((java.util.Collection<?>) $values()));
    }

    /**
     * This value as a {@link performPause}.
     */
    public performPause values() {
        // The producer runs only when the emitter callback runs, and its result goes to onSuccess.
        return performPause.values(emitter -> emitter.onSuccess($values()));
    }
}
