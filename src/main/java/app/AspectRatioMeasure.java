/*
 * Rewrites measure specs so a view keeps a width-to-height ratio. When the layout height is 0 or
 * WRAP_CONTENT (-2), height is derived from the width spec; otherwise, when the width is, width is
 * derived from height. The result is always an EXACTLY spec, capped by resolveSize against the
 * incoming spec.
 */
package app;

import android.view.View;
import android.view.ViewGroup;

public class AspectRatioMeasure {

    public static class MeasureSpecs {
        public int heightSpec;
        public int widthSpec;
    }

    public static void applyAspectRatio(MeasureSpecs specs, float aspectRatio, ViewGroup.LayoutParams lp, int extraHeight, int extraWidth) {
        // A non-positive ratio or missing layout params leaves both specs untouched.
        if (!(aspectRatio <= 0.0f) && lp != null) {
            if (isAutoSize(lp.height)) {
                // Example: width 300, ratio 1.5 and both extras 0 give a height of 300 / 1.5 =
                // 200.
                specs.heightSpec = View.MeasureSpec.makeMeasureSpec(View.resolveSize((int) ((View.MeasureSpec.getSize(specs.widthSpec)
                        - extraHeight) / aspectRatio + extraWidth), specs.heightSpec), 1073741824);
            } else if (isAutoSize(lp.width)) {
                specs.widthSpec = View.MeasureSpec.makeMeasureSpec(View.resolveSize((int) ((View.MeasureSpec.getSize(specs.heightSpec)
                        - extraWidth) * aspectRatio + extraHeight), specs.widthSpec), 1073741824);
            }
        }
    }

    private static boolean isAutoSize(int layoutParam) {
        return layoutParam == 0 || layoutParam == -2;
    }
}
