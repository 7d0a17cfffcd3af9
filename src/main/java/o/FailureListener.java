/*
 * Connects Lottie's failure callback to one animation view. A load failure reaches the view's own
 * dispatch instead of Lottie's default handling.
 */
package o;

import com.airbnb.lottie.LottieListener;
import com.app.dream11.ui.lottieview.Dream11LottieAnimationView;

/**
 * Lottie's failure callback for one view: hands the failure to the view, which tells its listener
 * instead of letting Lottie throw.
 */
public final class FailureListener implements LottieListener<Throwable> {
    private final Dream11LottieAnimationView view;

    public FailureListener(Dream11LottieAnimationView view) {
        this.view = view;
    }

    @Override
    public void onResult(Throwable result) {
        // The throwable is dropped; the view's static dispatch gets only the view that failed.
        Dream11LottieAnimationView.dispatchAnimationFailure(view);
    }
}
