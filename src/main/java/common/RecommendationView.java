/*
 * Carries one callback, fixed at construction, from the view model to the suggestions component.
 */
package common;

/**
 * The recommended-profile data that a view model binds to a suggestions component, with the
 * callback that the component reports to.
 */
public class RecommendationView {
    private final RecommendationCallback callback;

    public RecommendationView(RecommendationCallback callback) {
        this.callback = callback;
    }

    public RecommendationCallback getCallback() {
        return callback;
    }
}
