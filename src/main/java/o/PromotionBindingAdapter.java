/*
 * Static adapters that forward bound values to a MyPromotionView. Most of them skip the call when
 * the bound value is null or not FALSE, so the view keeps its earlier setup.
 */
package o;

import android.util.Pair;

import com.app.dream11.offer.MyPromotionView;

/** Binding adapters that hand a banner view model's values to its promotion view. */
public final class PromotionBindingAdapter {
    private PromotionBindingAdapter() {
    }

    public static void setPromotionListener(MyPromotionView view, MyPromotionView.PromotionListener listener) {
        view.setListener(listener);
    }

    /** The view applies each promotion-arguments pair that the subject emits. */
    public static void setFetchPromotions(MyPromotionView view, PromotionSubject<Pair<Boolean, PromotionArguments>> fetchPromotions) {
        // A null subject leaves the view without a promotions stream, because nothing else
        // subscribes it.
        if (fetchPromotions != null) {
            view.observePromotionArguments(fetchPromotions);
        }
    }

    public static void setSource(MyPromotionView view, String source) {
        view.setPromotionBannerSource(source);
    }

    /** Sets the view up with its flow-state listener and auto-scroll interval once a listener is given. */
    public static void setListener(MyPromotionView view, BannerListener listener, long scrollDuration) {
        if (listener != null) {
            // The view passes itself as the second argument. A null listener skips init, so the
            // scroll interval is then never applied.
            view.init(listener, view, scrollDuration);
        }
    }

    /** Auto-scroll follows the interval given to setListener; turning it off stops the promotion. */
    public static void setAutoScrollEnabled(MyPromotionView view, Boolean enabled) {
        // Only an explicit FALSE stops the promotion; TRUE or null leaves the view as it is and
        // does not restart it.
        if (Boolean.FALSE.equals(enabled)) {
            view.stopPromotion();
        }
    }
}
