package com.horcrux.svg;

/**
 * Stand-in for react-native-svg's element type (the SVG library is not served): the kind of one
 * path element that o.ElementHolder holds (o.SvgPathParser makes them).
 */
public enum ElementType {
    MOVE, LINE, CURVE, CLOSE
}
