/*
 * Indicator bounds come from the raw left and right of the two tab views and are blended by the
 * pager's offset, so only the horizontal edges move.
 */
package o;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;

/**
 * Places a TabLayout's selection indicator while the pager moves between two tabs. This base
 * slides it from the start tab's bounds to the end tab's.
 */
public class TabIndicatorRenderer {
    /**
     * The horizontal bounds of a tab view within the TabLayout's strip; empty when there is none.
     */
    static RectF getIndicatorBounds(TabLayout tabLayout, View tab) {
        if (tab == null) {
            return new RectF();
        }
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    /**
     * Lerps each edge by positionOffset with rounding: start 0–100 and end 100–220 at 0.5 give
     * 50–160. A null tab counts as 0–0, so its edges slide from or toward x 0. Top and bottom are
     * read back from the drawable, so its vertical placement stays as it was.
     */
    void transformIndicator(TabLayout tabLayout, View startTitle, View endTitle, float positionOffset, Drawable indicator) {
        RectF start = getIndicatorBounds(tabLayout, startTitle);
        RectF end = getIndicatorBounds(tabLayout, endTitle);
        indicator.setBounds(
                AnimationUtils.lerp((int) start.left, (int) end.left, positionOffset),
                indicator.getBounds().top,
                AnimationUtils.lerp((int) start.right, (int) end.right, positionOffset),
                indicator.getBounds().bottom);
    }
}
