/*
 * Stand-in for the flexbox layout library's FlexItem (the served flexbox 3.0.0 keeps it
 * package-private): the layout parameters of a child of a flex container, with the margins
 * that a flex line reads to grow its bounds.
 */
package com.google.android.flexbox;

public interface FlexItem {
    int getMarginLeft();

    int getMarginTop();

    int getMarginRight();

    int getMarginBottom();
}
