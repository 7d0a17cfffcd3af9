/*
 * Subclasses decide how invoke turns its Object cause into onCancel's Throwable and what invoke
 * returns.
 */
package o;

/**
 * A handler run when a waiting operation is cancelled: invoke takes the cause and passes it to
 * onCancel.
 */
abstract class CancelHandlerBase {
    public abstract Object invoke(Object cause);

    public abstract void onCancel(Throwable cause);
}
