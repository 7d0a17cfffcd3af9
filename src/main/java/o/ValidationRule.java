/*
 * Subclasses hold the value and the limit and decide isExceeded; the message given to the
 * constructor stays fixed for the rule's life.
 */
package o;

/**
 * A limit that a value of type T is checked against; errorMsg is what a failed check shows.
 */
public abstract class ValidationRule<T> {
    private final String errorMsg;

    protected ValidationRule(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /** True when the value is past the limit. */
    public abstract boolean isExceeded();
}
