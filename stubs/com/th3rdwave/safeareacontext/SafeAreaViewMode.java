package com.th3rdwave.safeareacontext;

/**
 * Stand-in for react-native-safe-area-context's view mode (the library ships through npm and is
 * not served): whether the insets go into the view's padding or its margin.
 */
public enum SafeAreaViewMode {
    PADDING,
    MARGIN
}
