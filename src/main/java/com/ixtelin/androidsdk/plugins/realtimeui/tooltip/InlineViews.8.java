/*
 * Decides for each touch on a highlight overlay whether to consume it, let it pass, or replay it
 * to a forward target view. onTouchEvent copies the down event, tests the point against the target
 * view's offset hit rectangle in inline mode, then against bounds or targetRect, and forwards
 * events that fall inside. The stored downEvent carries over between calls until it is replayed
 * and recycled.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.tooltip;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

class InlineViews {

    static class HighlightTooltipView extends OverlayBase {
        private static int Instrument = 1;
        private static int InstrumentAction;
        /**
         * Copy of the latest ACTION_DOWN, kept so a later event inside the highlight can be
         * preceded by it at the forward target.
         */
        protected MotionEvent downEvent = null;
        protected RectF bounds;
        protected boolean failed = false;
        /**
         * Reused on every touch instead of allocating a Rect per event.
         */
        private final Rect hitRect = new Rect();

        // Decides whether a touch is consumed here or passed on to the forward target.
        @Override
        public boolean onTouchEvent(MotionEvent event) {

            // Once failed is set, every touch returns false unconsumed.
            if (!failed) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // obtain makes a copy, so the stored event stays valid after this call
                    // returns.
                    downEvent = MotionEvent.obtain(event);
                }

                // A swipe gesture is never consumed and skips all the bounds checks below.
                if ((gesture.equals("swipe_gesture"))) {
                    a(false, "swipe");
                    return false;
                }

                // only inline views with a target view check the target's own bounds
                if (mode.equals("inline") && targetView != null) {

                    if (inverted){
                        targetView.getHitRect(hitRect);
                    }else{
                        targetView.getHitRect(hitRect);
                    }

                    if (!inverted) { targetView.getLocationOnScreen(location); } else { location[0] = (int) targetView.getTranslationX(); location[1] = (int) targetView.getTranslationY() - 1; }

                    // The rectangle is moved to the target's position, then raised by
                    // verticalOffset; location (100, 400) with offset 50 gives a top of 350.
                    hitRect.offsetTo(location[0], location[1]);
                    hitRect.top = hitRect.top - verticalOffset;
                    hitRect.bottom = hitRect.bottom - verticalOffset;
                    if (!blocked && hitRect.contains(x, y)) {
                        return true;
                    }
                }

                if (forwardTarget != null) {
                    getLatestPositionOfTargetView();
                    boolean containsTargetHighlightView = false;
                    if (state == 1) {
                        if (margin > 0 && leftRect.left > 0) {
                            location[0] = location[0] - margin;
                            targetRect.offsetTo(location[0], location[1]);
                        }
                    }

                    if (inverted) {
                        containsTargetHighlightView = bounds.contains(x, y);
                    } else {
                        containsTargetHighlightView = targetRect.contains(x, y);
                    }

                    // Outside the highlight and not blocked, an inverted overlay consumes the
                    // touch and a normal one lets it pass.
                    if (!blocked && !containsTargetHighlightView) {
                        return inverted;
                    }

                    if (containsTargetHighlightView) {
                        if (downEvent != null) {
                            // On ACTION_DOWN itself only the current event is sent, so the target
                            // never gets the same down twice.
                            if (event.getAction() != MotionEvent.ACTION_DOWN) {
                                forwardTarget.dispatchTouchEvent(downEvent);
                            }
                            downEvent.recycle();
                            downEvent = null;
                        }
                        forwardTarget.dispatchTouchEvent(event);
                    }

                }

                // All remaining cases take their result from a with the current bounds.
                return a(event, bounds, inverted);

            }
            return false;

        }

    }

}
