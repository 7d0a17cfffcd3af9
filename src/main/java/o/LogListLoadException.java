/*
 * Marks a log list as invalid because loading it threw, and keeps that exception. toString names
 * the failure through ExceptionText.describe, while equality and hash code follow the wrapped
 * exception, so two instances are equal when their exceptions compare equal.
 */
package o;

public final class LogListLoadException extends LogListResult.Invalid
{
    private final Exception cause;
    
    public LogListLoadException(final Exception cause) {
        super();
        this.cause = cause;
    }
    
    public final Exception getException() {
        return this.cause;
    }
    
    public String toString() {
        return "log-list.json failed to load with " + ExceptionText.describe(this.cause);
    }
    
    public boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof LogListLoadException)) {
                return false;
            }
            if (!Equality.areEqual(this.cause, ((LogListLoadException)o).cause)) {
                return false;
            }
        }
        return true;
    }
    
    public int hashCode() {
        return this.cause.hashCode();
    }
}
