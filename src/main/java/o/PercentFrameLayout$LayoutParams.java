/*
 * Declares an accessor that returns a PercentLayoutHelper.
 */
package o;

public interface PercentFrameLayout$LayoutParams {
    PercentLayoutHelper getParameters();
}
