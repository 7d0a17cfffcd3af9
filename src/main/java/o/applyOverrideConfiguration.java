/*
 * Its single method is called with no arguments on each navigation.
 */
package o;

/**
 * Told when the user navigates.
 */
public interface applyOverrideConfiguration {
    void onNavigationEvent();
}
