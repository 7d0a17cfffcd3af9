/*
 * Drives a counting animation. Instrument starts one step on the wrapped text view and hands the
 * next value and the target to an ensureLogoView listener.
 */
package o;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * A number in a text view that counts, one step an animation frame, from one value to another.
 */
public class addCustomViewsWithGravity {
    static final long STEP_MILLIS = 30;
    private final TextView textView;

    public addCustomViewsWithGravity(TextView textView) {
        this.textView = textView;
    }

    public TextView valueOf() {
        return textView;
    }

    /** Counts on from fromValue towards toValue; each step's end shows the next number. */
    public static void Instrument(addCustomViewsWithGravity view, int fromValue, int toValue) {
        // Steps by one toward toValue. From 3 to 7 the first step shows 4, and from 7 to 3 it
        // shows 6.
        int next = fromValue < toValue ? fromValue + 1 : fromValue - 1;
        // Alpha from 1 to 1 changes nothing on screen, so the animation only times the 30 ms step.
        Animation step = new AlphaAnimation(1f, 1f);
        step.setDuration(STEP_MILLIS);
        step.setAnimationListener(new ensureLogoView(view, next, toValue));
        view.valueOf().startAnimation(step);
    }
}
