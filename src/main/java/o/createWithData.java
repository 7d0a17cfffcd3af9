/*
 * Records one line of flex items: which items it holds, through indices, firstIndex and lastIndex,
 * its sizes and flex totals, and the rectangle its items cover. updateBounds widens that rectangle
 * with each view, so the bounds only grow.
 */
package o;

import android.view.View;

import com.google.android.flexbox.FlexItem;

import java.util.ArrayList;
import java.util.List;

public class createWithData {
    int lengthSum;
    public int lineIndex;
    int largestMainSize;
    public int crossSize;
    float flexBasis;
    float flexShrink;
    boolean inverse;
    List<Integer> indices;
    public int firstIndex;
    public int lastIndex;
    /**
     * Bounds start at the extreme int values, so the first updateBounds call replaces them
     * outright.
     */
    public int minLeft = Integer.MAX_VALUE;
    public int minTop = Integer.MAX_VALUE;
    public int maxRight = Integer.MIN_VALUE;
    public int maxBottom = Integer.MIN_VALUE;
    public int order;
    public int startPosition;
    public int endPosition;
    boolean wrapBefore;

    createWithData() {
        this.indices = new ArrayList<>();
    }

    public int getStartPosition() {
        return startPosition;
    }

    public int getEndPosition() {
        return endPosition;
    }

    public int getMainSize() {
        return endPosition - startPosition;
    }

    public void updateBounds(View view, int startPadding, int topPadding, int endPadding, int bottomPadding) {
        // The view's layout params must implement FlexItem, or this cast throws
        // ClassCastException.
        FlexItem flexItem = (FlexItem) view.getLayoutParams();
        // Margins and padding push the bounds outward: a view with left 100, left margin 8 and
        // start padding 4 gives minLeft 88.
        minLeft = Math.min(minLeft, view.getLeft() - flexItem.getMarginLeft() - startPadding);
        minTop = Math.min(minTop, view.getTop() - flexItem.getMarginTop() - topPadding);
        maxRight = Math.max(maxRight, view.getRight() + flexItem.getMarginRight() + endPadding);
        maxBottom = Math.max(maxBottom, view.getBottom() + flexItem.getMarginBottom() + bottomPadding);
    }
}
