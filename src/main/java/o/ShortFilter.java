/*
 * Declares three checks on a FilterTarget, each returning true or false.
 */
package o;

public interface ShortFilter {
    boolean accept(FilterTarget s);

    boolean reject(FilterTarget s);

    boolean matches(FilterTarget s);
}
