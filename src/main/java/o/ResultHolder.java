/*
 * Immutable triple of an error, a value and an extra object, each stored as given without null
 * checks.
 */
package o;

public final class ResultHolder {
    public final Throwable error;
    public final Object value;
    public final Object extra;

    public ResultHolder(Throwable error, Object result, Object extra) {
        super();
        this.error = error;
        this.value = result;
        this.extra = extra;
    }
}
