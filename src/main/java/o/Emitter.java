package o;

/**
 * Push side of a sequence: any number of onNext calls followed by at most one of onError or
 * onComplete. isDisposed lets a producer stop early, and tryOnError reports whether the error was
 * actually delivered.
 */
public interface Emitter<T>  {

    /**
     * Signal the given value as a next signal.
     * @param value the value to signal
     */
    void onNext(T value);

    /**
     * Signal an exception as a termination signal.
     * @param error the Throwable to signal
     */
    void onError(Throwable error);

    /**
     * Signal a completion as the termination signal.
     */
    void onComplete();

    /**
     * Sets a Disposable on this emitter.
     * @param d the disposable
     */
    void setDisposable(final Disposable d);

    /**
     * Sets a Cancellable on this emitter.
     * @param c the cancellable resource
     */
    void setCancellable(final Cancellable c);

    /**
     * Returns true if the downstream disposed the sequence.
     * @return true if the downstream disposed the sequence
     */
    boolean isDisposed();

    /**
     * Attempts to signal the given exception and returns true if successful.
     *
     * @param t the exception to signal
     * @return true if successful
     */
    boolean tryOnError(final Throwable t);
}
