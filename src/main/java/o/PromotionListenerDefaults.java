/*
 * A static bridge with one method that passes its five arguments unchanged to
 * PromotionFetchDefaults. It adds no checks of its own, and mask and marker reach that method
 * exactly as given.
 */
package o;

import com.app.dream11.offer.MyPromotionView;

/**
 * Default arguments of PromotionListener.onPromotionFetchComplete, as PromotionFetchDefaults gives them.
 */
public final class PromotionListenerDefaults {
    private PromotionListenerDefaults() {
    }

    public static void onPromotionFetchComplete$default(MyPromotionView.PromotionListener listener, boolean first,
            boolean second, int mask, Object marker) {
        PromotionFetchDefaults.onPromotionFetchComplete$default(listener, first, second, mask, marker);
    }
}
