/*
 * Immutable string wrapper with value-based equality and hash, so instances with equal text act as
 * the same map key; a null value makes equals and hashCode throw NullPointerException.
 */
package o;

/**
 * The report category property of an analytics event.
 */
public final class ReportCategory {
    private final String value;

    public ReportCategory(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ReportCategory && this.value.equals(((ReportCategory) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ReportCategory(value=" + this.value + ")";
    }
}
