// Stand-in for React Native Gesture Handler's handler base (com.swmansion.gesturehandler), which is
// published on npm, not on Maven Central: a handler whose events and state changes a listener is told of.
package com.swmansion.gesturehandler;

public abstract class GestureHandler<T extends GestureHandler<T>> {
}
