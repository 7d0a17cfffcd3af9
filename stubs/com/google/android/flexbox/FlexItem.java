/*
 * Stand-in for the flexbox layout library's FlexItem (the served flexbox 3.0.0 keeps it
 * package-private): the layout parameters of a child of a flex container. It takes the served
 * interface's place on the class path, so it declares every member that the served FlexboxLayout
 * calls on its children's parameters, beside the margins that a flex line reads to grow its bounds.
 */
package com.google.android.flexbox;

import android.os.Parcelable;

/**
 * None of the library interface's constants, such as FLEX_GROW_DEFAULT or MAX_SIZE, are declared
 * here.
 */
public interface FlexItem extends Parcelable {
    int getWidth();

    void setWidth(int width);

    int getHeight();

    void setHeight(int height);

    int getOrder();

    void setOrder(int order);

    float getFlexGrow();

    void setFlexGrow(float flexGrow);

    float getFlexShrink();

    void setFlexShrink(float flexShrink);

    int getAlignSelf();

    void setAlignSelf(int alignSelf);

    int getMinWidth();

    void setMinWidth(int minWidth);

    int getMinHeight();

    void setMinHeight(int minHeight);

    int getMaxWidth();

    void setMaxWidth(int maxWidth);

    int getMaxHeight();

    void setMaxHeight(int maxHeight);

    boolean isWrapBefore();

    void setWrapBefore(boolean wrapBefore);

    float getFlexBasisPercent();

    void setFlexBasisPercent(float flexBasisPercent);

    int getMarginLeft();

    int getMarginTop();

    int getMarginRight();

    int getMarginBottom();

    int getMarginStart();

    int getMarginEnd();
}
