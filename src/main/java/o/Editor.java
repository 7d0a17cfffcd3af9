/*
 * Interface with a single method, apply, which takes no arguments and returns nothing.
 */
package o;

public interface Editor {
    void apply();
}
