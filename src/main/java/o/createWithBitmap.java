/*
 * Contract a flex-layout container offers to the code that measures and places its children. It
 * gives access to child views, in plain and reordered order, and to the list of createWithData
 * lines, plus alignment, wrap, direction and padding settings. Callers can add a line or a child
 * view, replace the whole line list, and lay out one child within a given line.
 */
package o;

import android.view.View;

import java.util.List;

public interface createWithBitmap {
    void addFlexLine(createWithData flexLine);

    void addView(int index, View view);

    int getAlignContent();

    int getAlignItems();

    int getChildHeightMeasureSpec(int i, int i2, int i3);

    int getChildMainSize(View view, int i, int i2);

    int getChildMeasureSpec(int i, int i2, int i3);

    int getDecorationLengthMainAxis(View view);

    int getFlexDirection();

    View getFlexItemAt(int index);

    int getFlexItemCount();

    int getFlexLineCount();

    List<createWithData> getFlexLines();

    int getFlexWrap();

    int getJustifyContent();

    int getLargestMainSize();

    int getPaddingBottom();

    int getPaddingEnd();

    int getPaddingLeft();

    int getPaddingRight();

    int getPaddingStart();

    int getPaddingTop();

    View getReorderedFlexItemAt(int index);

    boolean isMainAxisDirectionHorizontal();

    void layoutSingleChild(View view, int i, int i2, createWithData flexLine);

    void setFlexLines(List<createWithData> list);
}
