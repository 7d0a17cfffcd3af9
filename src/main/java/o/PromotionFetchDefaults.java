/*
 * Supplies the default-argument form of PromotionListener.onPromotionFetchComplete. Mask bit 2
 * replaces flag with true, so mask 2 calls onPromotionFetchComplete(fetched, true); fetched has no
 * default, and a non-null superCall is rejected.
 */
package o;

import com.android.tools.r8.annotations.SynthesizedClassV2;
import com.app.dream11.offer.MyPromotionView;

@SynthesizedClassV2(kind = 7, versionHash = "5e5398f0546d1d7afd62641edb14d82894f11ddc41bce363a0c8d0dac82c9c5a")
public final class PromotionFetchDefaults {
    public static /* synthetic */ void onPromotionFetchComplete$default(MyPromotionView.PromotionListener listener, boolean fetched, boolean flag, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onPromotionFetchComplete");
        }
        if ((mask & 2) != 0) {
            flag = true;
        }
        listener.onPromotionFetchComplete(fetched, flag);
    }
}
