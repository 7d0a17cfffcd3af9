/*
 * Reports the debug flags and lets remote JS debugging be toggled.
 */
package app;

public interface DebugSettings {
    boolean isAnimationFpsDebugEnabled();

    boolean isRemoteJSDebugEnabled();

    void setRemoteJSDebugEnabled(boolean enabled);
}
