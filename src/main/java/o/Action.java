/*
 * Declares a single no-argument operation run through perform.
 */
package o;

public interface Action {
    void perform();
}
