/*
 * Four callbacks with no return values. setupView comes before the others, and each of the others
 * carries one result: offers, a fetch failure or a flow state.
 */
package o;

import com.app.dream11.model.FlowState;
import com.app.dream11.offer.OfferVm;

/**
 * The view that a promotion banner presenter drives: set up once, then shown the loaded offers,
 * a failed fetch, or the flow that a banner click opens.
 */
public interface PromotionBannerView {
    void setupView();

    void showOffers(OfferVm offers);

    void showError(Throwable throwable);

    void openFlow(FlowState state);
}
