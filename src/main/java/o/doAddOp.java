package o;

/**
 * A single value that a producer computes when it is asked for it.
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
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
