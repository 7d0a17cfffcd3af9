/*
 * Maps a promotion banner to at most one FlowState for the caller's stream.
 */
package o;

import com.app.dream11.core.service.graphql.api.MyPromotionsQuery;
import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import io.reactivex.Observable;

/**
 * Turns a clicked promotion banner into the flow it opens: a banner with a redirect URL opens it
 * as a deep link; a banner without one opens nothing.
 */
public final class BannerFlowResolver {
    public Observable<FlowState> resolve(MyPromotionsQuery.PromotionFeedBanner banner) {
        // Null and empty URLs both give an empty Observable, so subscribers see completion with no
        // item.
        if (banner.getRedirectUrl() == null || banner.getRedirectUrl().isEmpty()) {
            return Observable.empty();
        }
        // Only the state kind is emitted; the URL itself is not placed in the FlowState here.
        return Observable.just(new FlowState(FlowStates.DEEPLINK_OUTSIDE_APP));
    }
}
