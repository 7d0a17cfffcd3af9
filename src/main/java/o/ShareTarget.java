package o;

/**
 * One entry of a push template's key map: a value of type T that the template checks.
 */
public interface ShareTarget<T> {
    /** Whether the entry's value is fit for the template. */
    boolean check();
}
