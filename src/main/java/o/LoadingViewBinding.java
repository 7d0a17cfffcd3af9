/*
 * Binds a loading layout: bind finds a message text view, a Lottie animation and a retry button
 * under the given root, then keeps them together with the root cast to ConstraintLayout. Lookups
 * run in that order, and the first missing view stops the search.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class LoadingViewBinding implements ViewBinding {
    public final TextView messageView;

    public final LottieAnimationView animationView;

    public final Button retryButton;

    private final ConstraintLayout rootView;

    public static LoadingViewBinding bind(View view) {
        // id always holds the ID looked up last, so the exception below names the view that was
        // missing.
        int id = R.id.errorMessage;
        TextView messageView = (TextView) view.findViewById(id);
        if (messageView != null) {
            id = R.id.loadingAnimation;
            LottieAnimationView animationView = (LottieAnimationView) view.findViewById(id);
            if (animationView != null) {
                id = R.id.retryButton;
                Button retryButton = (Button) view.findViewById(id);
                if (retryButton != null) {
                    // The root itself is cast, so a root that is not a ConstraintLayout throws
                    // ClassCastException.
                    return new LoadingViewBinding((ConstraintLayout) view, messageView, animationView,
                            retryButton);
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the int ID into a
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                .getResourceName(id)));
    }

    public ConstraintLayout getConstraintRoot() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return getConstraintRoot();
    }

    private LoadingViewBinding(ConstraintLayout rootView, TextView messageView,
                               LottieAnimationView animationView,
                               Button retryButton) {
        this.rootView = rootView;
        this.messageView = messageView;
        this.animationView = animationView;
        this.retryButton = retryButton;
    }
}
