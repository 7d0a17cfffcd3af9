/*
 * Predicate that accepts a view when the stored point falls inside the view's on-screen bounds, so
 * the point is expected in screen coordinates.
 */
package com.instabug.library.visualusersteps.inspector;

import android.view.View;

import o.DefaultSpecialEffectsController$4$1;

class PointContainsPredicate implements DefaultSpecialEffectsController$4$1 {

    final float pointX;
    final float pointY;

    PointContainsPredicate(float pointX, float pointY) {
        this.pointX = pointX;
        this.pointY = pointY;
    }

    @Override
    public boolean a(Object obj) throws Exception {
        return containsPoint((View) obj);
    }

    public boolean containsPoint(View view) {
        int[] viewPosition = new int[2];
        view.getLocationOnScreen(viewPosition);
        int viewPositionX = viewPosition[0];
        int viewPositionY = viewPosition[1];
        int viewShiftedWidth = viewPosition[0] + view.getWidth();
        int viewShiftedHeight = viewPosition[1] + view.getHeight();
        float pointX = this.pointX;
        // Left and top edges are inclusive and right and bottom edges exclusive: a 100x50 view at
        // (10,20) accepts (10,20) and (109,69) but rejects (110,30) and (50,70).
        boolean containsX = pointX >= ((float) viewPositionX) && pointX < ((float) viewShiftedWidth);
        float pointY = this.pointY;
        boolean containsY = pointY >= ((float) viewPositionY) && pointY < ((float) viewShiftedHeight);
        return containsX && containsY;
    }
}
