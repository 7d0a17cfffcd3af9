/*
 * Handles an animation's end: shows fromValue as the view's text and, when it differs from
 * toValue, passes the view and both values to addCustomViewsWithGravity.Instrument.
 */
package o;

import android.view.animation.Animation;

public final class ensureLogoView extends writeSupportedVersions {
    public final int fromValue;
    public final addCustomViewsWithGravity view;
    public final int toValue;

    public ensureLogoView(addCustomViewsWithGravity textView, int i, int i2) {
        this.view = textView;
        this.fromValue = i;
        this.toValue = i2;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.view.valueOf().setText(String.valueOf(this.fromValue));
        if (this.fromValue != this.toValue) {
            addCustomViewsWithGravity.Instrument(this.view, this.fromValue, this.toValue);
        }
    }
}
