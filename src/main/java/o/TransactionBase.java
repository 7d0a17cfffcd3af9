/*
 * Returns this if it is already a StateLossTransaction; otherwise wraps it in one.
 */
package o;

public abstract class TransactionBase<T> extends ObservableBase<T> implements ValueObserver<T> {
    public final TransactionBase<T> allowStateLoss() {
        if (this instanceof StateLossTransaction) {
            return this;
        }
        return new StateLossTransaction<>(this);
    }
}
