/*
 * Callback that, on any result, tells the held animation view that its animation has loaded. The
 * result object itself is ignored.
 */
package common;

import com.app.dream11.ui.lottieview.Dream11LottieAnimationView;

import o.ResultListener;

public final class AnimationLoadListener implements ResultListener {
    public final Dream11LottieAnimationView view;

    public AnimationLoadListener(Dream11LottieAnimationView dream11LottieAnimationView) {
        this.view = dream11LottieAnimationView;
    }

    @Override
    public final void onResult(Object obj) {
        Dream11LottieAnimationView.onAnimationLoaded(this.view);
    }
}
