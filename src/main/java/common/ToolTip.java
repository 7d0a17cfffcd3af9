/*
 * A one-method contract for closing a tooltip that is on screen.
 */
package common;

/**
 * A tooltip on screen, which its manager dismisses when the screen goes away.
 */
public interface ToolTip {
    void dismiss();
}
