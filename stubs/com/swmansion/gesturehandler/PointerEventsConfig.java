// Stand-in for React Native Gesture Handler's pointer-events setting of a view (npm-only library):
// the values of React Native's pointerEvents prop.
package com.swmansion.gesturehandler;

public enum PointerEventsConfig {
    NONE,
    BOX_NONE,
    BOX_ONLY,
    AUTO
}
