package com.horcrux.svg;

/**
 * Stand-in for react-native-svg's element type (the SVG library is not served), which
 * o.ElementHolder names only as the type of the elements it holds.
 */
public enum ElementType {
}
