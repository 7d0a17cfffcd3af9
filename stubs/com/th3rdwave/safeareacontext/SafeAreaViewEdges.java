package com.th3rdwave.safeareacontext;

/**
 * Stand-in for react-native-safe-area-context's edge names (the library ships through npm and is
 * not served): the four edges a safe-area view can pad or offset.
 */
public enum SafeAreaViewEdges {
    TOP,
    RIGHT,
    BOTTOM,
    LEFT
}
