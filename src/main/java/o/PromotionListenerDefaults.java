package o;

import com.app.dream11.offer.MyPromotionView;

/**
 * Default arguments of PromotionListener.onPromotionFetchComplete: with bit 2 of the mask set,
 * the second flag is true.
 */
public final class PromotionListenerDefaults {
    private PromotionListenerDefaults() {
    }

    public static void onPromotionFetchComplete$default(MyPromotionView.PromotionListener listener, boolean first,
            boolean second, int mask, Object marker) {
        listener.onPromotionFetchComplete(first, (mask & 2) != 0 || second);
    }
}
