/*
 * Declares one callback, onAnimationEnd, which takes no arguments and returns nothing.
 */
package o;

public interface MenuAnimationListener {
    void onAnimationEnd();
}
